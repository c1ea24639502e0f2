/*
 * Shows a paged, scrollable list of ringtones for one category, fetched from a web service, with
 * in-list audio preview, favourites and ads. onCreate reads the category id from the launching
 * intent, builds the list and requests the first page. The scroll listener asks for the next page
 * each time the last row becomes visible, until a short page or a non-"1" status clears hasMore.
 * The adapter holds one MediaPlayer shared by all rows, tracked through playingUrl and
 * selectedPosition, and onStop releases it. Tapping a row can show an interstitial that tries
 * Facebook first and falls back to another network, and the native banner at the top falls back to
 * a plain banner.
 */
package com.sybelix.setringtone;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BannerAdView;
import unnamed.CallerTuneDatabase;
import unnamed.RingtoneItem;

public class RingtoneActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ArrayList<RingtoneItem> ringtones;
    RingtoneAdapter adapter;
    /**
     * Base URL taken from the latest successful response; each entry's file name is appended to it
     * to form the playable URL.
     */
    String audioUrl;
    String cate;
    String id;
    /**
     * Starts true and is only ever set to false, by a page with fewer than 10 entries or a
     * response whose status is not "1"; loadMore stops requesting once it is false.
     */
    boolean hasMore = true;
    int page = 1;
    InterstitialAdManager interstitialAdManager;
    /**
     * Last-row position that already triggered a load, so repeated onScrolled calls at the same
     * bottom row do not send duplicate requests.
     */
    int lastLoadIndex = 0;
    /**
     * Sent as the "offset" parameter and raised by one per extra page rather than per row, so the
     * first request sends "0" and the third sends "2".
     */
    int offset = 0;
    private NativeAdLayout adLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);
        adLayout = findViewById(R.id.native_ad_banner_container);
        loadNativeAd();
        recyclerView = findViewById(R.id.ringRecycler);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ringtones = new ArrayList<>();
        adapter = new RingtoneAdapter(this, ringtones);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        cate = getIntent().getStringExtra("cate");
        id = getIntent().getStringExtra("id");
        Log.e("RingTone", "CateId :" + id);
        // hasMore still holds its initial true here, so the first page is always requested.
        if (hasMore) {
            loadRingtones();
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Skips while the list is empty, so only onCreate requests the first page.
            if (recyclerView.getAdapter().getItemCount() != 0) {
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = llm.findLastVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Fires only when the final adapter row is the last one on screen.
                    if (position == (recyclerView.getAdapter().getItemCount() - 1)) {
                        // Example: with 10 rows, reaching row 9 stores 9 and loads once, and later
                        // scroll events at row 9 are ignored. Once the next page grows the list to
                        // 20, reaching row 19 loads again.
                        if (lastLoadIndex != position) {
                            lastLoadIndex = position;
                            Log.e("RingTone", "LoadMore");
                            Log.e("RingTone", "Load Index" + lastLoadIndex);
                            loadMore();
                            Log.e("RingTone", "Load More status" + hasMore);
                        }
                    }
                }
            }
        }
    };

    private void loadRingtones() {
        // Builds a new request queue on each call. Volley delivers both callbacks on the main
        // thread, which is where ringtones and the adapter are changed.
        Volley.newRequestQueue(this).add(
                new StringRequest(Request.Method.POST, "https://ringtone-service.example/service/audioList/format/json", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.e("RingTone", "Responce: " + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.has("status")) {
                                String status = jsonObject.getString("status");
                                // Only the string "1" counts as success. Any other status ends
                                // paging and shows the toast, and a response without a "status"
                                // key changes nothing.
                                if (status.equals("1")) {
                                    if (jsonObject.has("AUDIO_URL")) {
                                        audioUrl = jsonObject.getString("AUDIO_URL");
                                        if (jsonObject.has("data")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                                            // A page of fewer than 10 entries is taken as the last
                                            // one. For example, 7 entries are still added, but
                                            // hasMore becomes false and the next loadMore only
                                            // shows a toast.
                                            if (jsonArray.length() < 10) {
                                                hasMore = false;
                                            }
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject json = jsonArray.getJSONObject(i);
                                                // Entries are kept only when their own status is "1"
                                                // and all four keys are present. Others are skipped
                                                // silently, so a page can add fewer rows than it
                                                // holds.
                                                if (json.has("status")) {
                                                    if (json.getString("status").equals("1")) {
                                                        if (json.has("audio_id") && json.has("name") && json.has("duration") && json.has("audio")) {
                                                            String id = json.getString("audio_id");
                                                            String name = json.getString("name");
                                                            String duration = json.getString("duration");
                                                            String fileName = json.getString("audio");
                                                            // Plain concatenation, so AUDIO_URL must already end
                                                            // with whatever separator the file names need.
                                                            String fullUrl = audioUrl + fileName;
                                                            Log.e("RingTone", "Insert Successfully:" + fileName);
                                                            ringtones.add(new RingtoneItem(id, name, fileName, duration, fullUrl));
                                                        }
                                                    }
                                                }
                                            }
                                            // One full refresh after the whole page has been
                                            // appended, rather than one per row.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    hasMore = false;
                                    Log.e("RingTone", "Status 0 No More Data");
                                    Toast.makeText(RingtoneActivity.this, "No More Ringtone", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // rows added before a malformed entry are shown too
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures are only logged, and ringtones, hasMore and offset keep their
                        // current values.
                        Log.e("RingTone", "Responce Error: " + volleyError);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("audiocat_id", id);
                params.put("offset", "" + offset);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // NO_WRAP keeps the encoded credentials on one line, since a line break would
                // corrupt the header value.
                String auth = "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP);
                headers.put("Authorization", auth);

                return headers;
            }
        }

        );
    }

    private void loadMore() {
        if (hasMore) {
            // The offset must be raised before the request is queued, because getParams reads the
            // field only when Volley builds the request body.
            offset++;
            loadRingtones();
        } else {
            Toast.makeText(this, "No More Ringtone", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Binds each ringtone row and handles play/pause, favourites and opening SetRingActivity. It
     * works on the activity's list directly, so rows appended by loadRingtones appear here after
     * the notify call.
     */
    public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {
        Context context;
        ArrayList<RingtoneItem> ringtones;
        CallerTuneDatabase database;
        /**
         * The empty string means no player exists. Otherwise it holds the URL being played, and
         * togglePlayback compares it to tell "same row again" from "another row".
         */
        String playingUrl = "";
        MediaPlayer mediaPlayer;
        /**
         * Row of the last pressed play button. togglePlayback reads it as the previously playing
         * row before the click handler overwrites it, and stopPlayback clears the playing flag on
         * it.
         */
        int selectedPosition;
        // the stream is prepared off the UI thread and starts once it is ready
        final MediaPlayer.OnPreparedListener startWhenPrepared = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.start();
            }
        };
        // a stream that fails to load leaves nothing playing, so the next press tries again
        final MediaPlayer.OnErrorListener stopOnError = new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                stopPlayback();
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true;
            }
        };

        public RingtoneAdapter(Context context, ArrayList<RingtoneItem> ringtones) {
            this.context = context;
            this.ringtones = ringtones;
            // Also assigns the activity's interstitialAdManager, which starts an ad load here.
            // onResume replaces it later, and the click handlers read whichever instance the field
            // holds at click time.
            this.database = new CallerTuneDatabase(context);
            interstitialAdManager = new InterstitialAdManager(context, context.getString(R.string.facebook_ad));
            // Both loops reset the flags on the items present at construction.
            clearPlaying();
            clearFavourites();
        }

        private void clearFavourites() {
            for (int i = 0; i < ringtones.size(); i++) {
                ringtones.get(i).setFavourite(false);
                Log.e("RingtoneAdapter", "FAV SET FALSE" + i);
            }
        }

        private void clearPlaying() {
            for (int i = 0; i < ringtones.size(); i++) {
                ringtones.get(i).setPlaying(false);
                Log.e("RingtoneAdapter", "PLAY SET FALSE" + i);
            }
        }

        public class RingtoneViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView subtitle;
            ImageButton playButton;
            RelativeLayout ringLayout;
            ImageView favouriteButton;
            ImageView setRingButton;

            public RingtoneViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.ringtitle);
                subtitle = itemView.findViewById(R.id.ringsubtitle);
                playButton = itemView.findViewById(R.id.playButton);
                ringLayout = itemView.findViewById(R.id.ringLayout);
                favouriteButton = itemView.findViewById(R.id.favouriteButton);
                setRingButton = itemView.findViewById(R.id.setRingButton);
            }
        }

        @Override
        public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.ring_item_layout, parent, false);
            return new RingtoneViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RingtoneViewHolder holder, final int position) {
            // Values are captured as finals so the click listeners created below can use them
            // after this bind returns.
            final String id = ringtones.get(position).getId();
            final String name = ringtones.get(position).getName();
            final String fileName = ringtones.get(position).getFileName();
            final String duration = ringtones.get(position).getDuration();
            final String url = ringtones.get(position).getUrl();
            final RingtoneItem ringtone = ringtones.get(position);
            // The database can only switch the flag on here. It is switched off only by the
            // favourite button's handler.
            boolean fav = database.isFavourite("RINGTABLE", id);
            if (fav) {
                ringtone.setFavourite(true);
            }
            holder.title.setText(name);
            holder.subtitle.setText(duration);
            // A fade-in is attached on every bind, including when recycled rows are rebound.
            holder.ringLayout.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fade_in));
            // The row is drawn from the item's playing flag, so a row scrolled back into view
            // shows the correct pause or play state.
            if (ringtone.isPlaying()) {
                holder.playButton.setBackgroundResource(R.drawable.ic_pause);
                holder.ringLayout.setBackgroundResource(R.drawable.bubble4);
                Log.e("RingtoneAdapter", "Play Audio : " + position);
            } else {
                holder.playButton.setBackgroundResource(R.drawable.ic_play_arrow);
                holder.ringLayout.setBackgroundResource(R.drawable.bubble2);
                Log.e("RingtoneAdapter", "Pause Audio : " + position);
            }
            if (ringtone.isFavourite()) {
                holder.favouriteButton.setBackgroundResource(R.drawable.favourite_red);
            } else {
                holder.favouriteButton.setBackgroundResource(R.drawable.favourite_white);
            }
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This order matters: togglePlayback still sees the previous selectedPosition
                    // when deciding which row to switch off, and only afterwards is the new row
                    // recorded.
                    togglePlayback(holder, position);
                    selectedPosition = position;

                }
            });
            holder.ringLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RingtoneAdapter.this.context, SetRingActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("duration", duration);
                    intent.putExtra("filename", fileName);
                    intent.putExtra("url", url);
                    RingtoneAdapter.this.context.startActivity(intent);
                    // Show an interstitial on every fifth item
                    if (position % 5 == 0) {
                        interstitialAdManager.showAd();
                    }
                }
            });

            holder.setRingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RingtoneAdapter.this.context, SetRingActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("duration", duration);
                    intent.putExtra("filename", fileName);
                    intent.putExtra("url", url);
                    RingtoneAdapter.this.context.startActivity(intent);
                    // Uses the same rule as tapping the row, so positions 0, 5, 10 and so on also
                    // trigger an ad from this button.
                    if (position % 5 == 0) {
                        interstitialAdManager.showAd();
                    }
                }
            });

            holder.favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The in-memory flag decides the direction. Adding is confirmed by
                    // insertFavourite's result, and on failure the icon and flag stay unchanged
                    // and "Try Again" is shown.
                    if (ringtone.isFavourite()) {
                        database.deleteFavourite("RINGTABLE", id);
                        holder.favouriteButton.setBackgroundResource(R.drawable.favourite_white);
                        ringtone.setFavourite(false);
                        Toast.makeText(RingtoneAdapter.this.context, name + " remove from Favourite", Toast.LENGTH_SHORT).show();
                    } else {
                        boolean fav = database.insertFavourite(id, name, fileName, duration, url);
                        if (fav) {
                            holder.favouriteButton.setBackgroundResource(R.drawable.favourite_red);
                            ringtone.setFavourite(true);
                            Toast.makeText(RingtoneAdapter.this.context, name + " add in Favourite", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RingtoneAdapter.this.context, "Try Again", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return ringtones.size();
        }

        /**
         * Handles three cases, traced by URL. When nothing is playing, it starts this row. When
         * this row's URL is playing, it stops. When another URL is playing, it switches: for
         * example, with row 2 playing, tapping row 5 clears row 2's flag and redraws it, starts
         * row 5, and the click handler then sets selectedPosition to 5.
         */
        private void togglePlayback(RingtoneViewHolder holder, int position) {
            try {
                // Playback starts asynchronously. The row is marked as playing at once, and
                // startWhenPrepared begins the audio when the stream is ready.
                if (playingUrl.equals("")) {
                    playingUrl = ringtones.get(position).getUrl();
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(playingUrl);
                    mediaPlayer.setOnPreparedListener(startWhenPrepared);
                    mediaPlayer.setOnErrorListener(stopOnError);
                    mediaPlayer.prepareAsync();
                    ringtones.get(position).setPlaying(true);
                    holder.playButton.setBackgroundResource(R.drawable.ic_pause);
                    holder.ringLayout.setBackgroundResource(R.drawable.bubble4);
                    Log.e("MUSICPLAY", "SET_PLAY_93_" + position);
                    Log.e("RingtoneAdapter", "Start");
                } else {
                    Log.e("RingtoneAdapter", "Url :" + playingUrl);
                    // Rows are matched by URL, so two items with the same URL act as one ringtone.
                    if (playingUrl.equals(ringtones.get(position).getUrl())) {
                        playingUrl = "";
                        ringtones.get(position).setPlaying(false);
                        holder.playButton.setBackgroundResource(R.drawable.ic_play_arrow);
                        holder.ringLayout.setBackgroundResource(R.drawable.bubble2);
                        Log.e("MUSICPLAY", "SET_PAUSE_102_" + position);
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        Log.e("RingtoneAdapter", "Close Old");
                    } else {
                        // The old row is updated through its flag plus notifyItemChanged, since
                        // its holder is not at hand. The new row's views are changed directly
                        // through the holder passed in.
                        ringtones.get(selectedPosition).setPlaying(false);
                        Log.e("MUSICPLAY", "SET_PAUSE_102_" + selectedPosition);
                        ringtones.get(position).setPlaying(true);
                        holder.playButton.setBackgroundResource(R.drawable.ic_pause);
                        holder.ringLayout.setBackgroundResource(R.drawable.bubble4);
                        notifyItemChanged(selectedPosition);
                        Log.e("MUSICPLAY", "SET_PLAY_112_" + position);
                        // The old player is reset and released before a new one is created, so at
                        // most one MediaPlayer exists at a time.
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        playingUrl = ringtones.get(position).getUrl();
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(playingUrl);
                        mediaPlayer.setOnPreparedListener(startWhenPrepared);
                        mediaPlayer.setOnErrorListener(stopOnError);
                        mediaPlayer.prepareAsync();
                        Log.e("RingtoneAdapter", "Start New");
                    }
                }
            } catch (Exception e) {
                Log.e("RingtoneAdapter", "Error :" + e.getMessage());
                selectedPosition = position;
                stopPlayback();
            }
        }

        /**
         * Does nothing when nothing is playing. Otherwise it clears the flag on selectedPosition,
         * redraws that row and releases the player, leaving the adapter ready for a fresh start.
         */
        public void stopPlayback() {
            if (!playingUrl.equals("")) {
                ringtones.get(selectedPosition).setPlaying(false);
                notifyItemChanged(selectedPosition);
                playingUrl = "";
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                Log.e("MUSICPLAY", "SET_PAUSE_102_" + selectedPosition);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("RingTone", "Stop");
        adapter.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after onCreate, so a second manager replaces the one the adapter
        // created, and each return to the foreground starts a new ad load.
        interstitialAdManager = new InterstitialAdManager(this, getString(R.string.facebook_ad));

    }

    /**
     * Loads an interstitial at construction and shows it on request. A Facebook ad is tried first,
     * and only its load error triggers the fallback network. adLoaded means either network has an
     * ad ready.
     */
    public class InterstitialAdManager {
        Context context;
        String placementId;
        private InterstitialAd facebookAd;
        private AdMobInterstitial fallbackAd;
        private boolean adLoaded = false;
        private boolean requested = false;
        private boolean facebookReady = false;
        private boolean fallbackReady = false;
        /**
         * Set once a Facebook ad has been displayed, so a later Facebook error no longer starts a
         * fallback load.
         */
        private boolean facebookShown = false;

        public InterstitialAdManager(Context context, String placementId) {
            this.context = context;
            this.placementId = placementId;
            Log.e("RingTone", "Constuctor->" + this.context);
            loadFacebookAd();
        }

        private void loadFacebookAd() {
            requested = true;
            facebookAd = new InterstitialAd(context, placementId);
            facebookAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    facebookShown = true;
                    Log.e("RingTone", "Fb show->" + context);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    adLoaded = false;
                    Log.e("RingTone", "Fb error->" + context + "->" + adError);
                    // Fall back to the other ad network if nothing was shown yet
                    if (!facebookShown) {
                        loadFallbackAd();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Setting facebookReady gives this ad priority in showAd, even if a fallback
                    // ad is also ready.
                    adLoaded = true;
                    facebookReady = true;
                    Log.e("RingTone", "Fb loaded->" + context);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

            });
            facebookAd.loadAd();
        }

        /**
         * Uses the ad unit id from the "interstial" string resource and sends a default request
         * with no targeting.
         */
        private void loadFallbackAd() {
            requested = true;
            fallbackAd = new AdMobInterstitial(context);
            fallbackAd.setAdUnitId(context.getString(R.string.interstial));
            fallbackAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    fallbackReady = false;
                    adLoaded = false;
                    Log.e("RingTone", "Am error->" + context + "->" + i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                    fallbackReady = true;
                    Log.e("RingTone", "Am loaded->" + context);
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            fallbackAd.loadAd(adRequest);


        }

        /**
         * Does nothing unless an ad finished loading, so a tap before that simply opens
         * SetRingActivity without an ad.
         */
        public void showAd() {
            if (adLoaded) {
                if (facebookReady) {
                    Log.e("RingTone", "Fb ready show->" + context);
                    facebookAd.show();
                } else if (fallbackReady) {
                    Log.e("RingTone", "Am ready show->" + context);
                    fallbackAd.show();
                }
            }
        }


    }

    /**
     * Requests the native banner for the top container. Any load error switches to loadBannerAd,
     * so at most one of the two fills the slot per attempt.
     */
    private void loadNativeAd() {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(RingtoneActivity.this, getString(R.string.native_ad));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loadBannerAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one requested here.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                showNativeAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    private void showNativeAd(NativeBannerAd ad) {
        // Detaches any earlier view binding before the ad is registered with the new layout below.
        ad.unregisterView();
        adLayout = findViewById(R.id.native_ad_banner_container);
        // Inflated with attachToRoot false and then added by hand, so the container's layout
        // parameters apply while the returned view stays the LinearLayout.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView goes first in the ad-choices container after it is emptied, so
        // repeated calls leave only one such view there.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner's layout does not
        // shift when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button are passed as clickable views. The icon is
        // registered as the ad's icon view.
        ad.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * Fallback for the native banner: a standard-size banner that is added to the same container
     * once it has loaded.
     */
    private void loadBannerAd(){
        final BannerAdView adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The view joins the layout only after a successful load, so a failed banner
                // leaves the container empty.
                adLayout.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

}
