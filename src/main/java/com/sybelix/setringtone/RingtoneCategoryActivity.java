/*
 * Lists ringtone categories fetched from a web service and, on a tap, opens that category's
 * ringtones, with ads placed around the list. onCreate connects the RecyclerView to an adapter
 * that holds the activity's own categories list, so loadCategories only has to append to that list
 * and notify the adapter. A native banner ad fills the top container, and an AdMob banner goes
 * into the same container only when the native ad fails. FallbackInterstitial requests a Facebook
 * interstitial and, after a Facebook error, an AdMob one. Each category tap calls its show(),
 * which displays whichever ad has loaded.
 */
package com.sybelix.setringtone;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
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
import unnamed.CategoryItem;

public class RingtoneCategoryActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    CategoryAdapter adapter;
    /**
     * The adapter holds this same list object, and the response handler appends to it in place.
     */
    ArrayList<CategoryItem> categories;
    RequestQueue requestQueue;
    StringRequest categoryRequest;
    /**
     * The adapter's click handler reads this field. It is assigned in the adapter constructor and
     * again on every onResume, so a tap uses the most recently created instance.
     */
    FallbackInterstitial interstitial;
    /**
     * Prefix taken from the response and prepended to each icon name.
     */
    private String imageBaseUrl;
    /**
     * Ends up holding either the native banner view or, if that ad fails, the AdMob banner view.
     */
    private NativeAdLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone_category);
        // Looked up before any ad loads, because both ad callbacks add their view to this
        // container.
        adContainer = findViewById(R.id.banner_container);
        loadNativeAd();
        recyclerView = findViewById(R.id.ringrecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        categories = new ArrayList<>();
        // The adapter keeps a reference to this list rather than a copy, so later additions appear
        // after notifyDataSetChanged.
        adapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(adapter);
        // Asynchronous; the list stays empty until the response arrives.
        loadCategories();
    }

    /**
     * Posts a single request to the category endpoint and fills the list from the JSON reply.
     * Volley delivers that reply on the main thread, so it can touch the adapter directly.
     */
    private void loadCategories() {

        requestQueue = Volley.newRequestQueue(RingtoneCategoryActivity.this);

        categoryRequest = new StringRequest(
                Request.Method.POST,
                "https://api.example/service/audioCategory/format/json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (response != null) {
                            try {
                                Log.e("RingtoneCategory", "RESPONSE" + response);
                                JSONObject responseObject = new JSONObject(response);

                                // Nothing is added unless the reply carries both the image base
                                // URL and the category array; otherwise the list is left untouched
                                // and no refresh happens.
                                if (responseObject.has("AUDIO_CATEGORY_IMG_URL")) {

                                    imageBaseUrl = responseObject.getString("AUDIO_CATEGORY_IMG_URL");

                                    if (responseObject.has("audioCategory")) {

                                        JSONArray categoryArray = responseObject.getJSONArray("audioCategory");

                                        // Entries that lack any of the three keys are skipped
                                        // without notice, so the list can end up shorter than the
                                        // array.
                                        for (int i = 0; i < categoryArray.length(); i++) {

                                            JSONObject categoryObject = categoryArray.getJSONObject(i);

                                            if (categoryObject.has("audiocat_id")
                                                    && categoryObject.has("audio_category")
                                                    && categoryObject.has("audio_category_icon")) {

                                                String id = categoryObject.getString("audiocat_id");
                                                String title = categoryObject.getString("audio_category");
                                                // Plain concatenation: a base of "img/" and an icon
                                                // of "rock.png" give "img/rock.png", so the base has
                                                // to carry its own trailing separator.
                                                String image = imageBaseUrl + categoryObject.getString("audio_category_icon");

                                                Log.e("RingtoneCategory", "Inster Successfully" + image);
                                                categories.add(new CategoryItem(id, title, image));
                                            }
                                        }

                                        // One full refresh after the loop instead of one insert
                                        // notification per row.
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // rows added before a malformed entry are shown too
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only logged; the list stays empty and no
                        // retry is made.
                        Log.e("RingtoneCategory", "VolleyError" + error);
                    }
                }
        ) {
            // Volley reads the request headers from this override when it sends the request.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                String credentials = "API_USER:API_PASSWORD";
                // Basic scheme: the user:password pair is Base64-encoded, and NO_WRAP stops the
                // encoder from appending a line break that would end up inside the header value.
                String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // Adding the request to the queue starts it; the listeners run later.
        requestQueue.add(categoryRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new interstitial, which starts a Facebook load right away.
        // Returning from RingtoneActivity therefore gets a freshly loading ad for the next tap.
        interstitial = new FallbackInterstitial(this, getString(R.string.acadmy_fb_int2));
    }

    /**
     * Binds CategoryItem rows to categorycard views. It reads the activity's list, so its item
     * count follows whatever loadCategories has appended.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {

        Context context;
        ArrayList<CategoryItem> categories;

        public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
            this.context = context;
            this.categories = categories;
            // Building the adapter also creates the activity's shared interstitial and so starts
            // an ad load; onResume replaces it later.
            interstitial = new FallbackInterstitial(context, context.getString(R.string.acadmy_fb_int2));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateCategoryHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns a CategoryViewHolder for every
            // view type.
            bindCategory((CategoryViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public CategoryViewHolder inflateCategoryHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.categorycard, parent, false);
            return new CategoryViewHolder(view);
        }

        public void bindCategory(CategoryViewHolder holder, int position) {

            // Copied into finals so the click listener keeps this row's data even after the holder
            // is rebound to another position.
            final String id = categories.get(position).getId();
            final String title = categories.get(position).getName();
            final String image = categories.get(position).getImageUrl();

            // Glide loads the icon asynchronously into the recycled ImageView and replaces any
            // earlier load on that view.
            Glide.with(context).load(image).into(holder.iconView);

            holder.titleView.setText(title);


            // Attached on every bind, so the popup animation runs again each time a row is rebound
            // while scrolling.
            holder.container.setAnimation(AnimationUtils.loadAnimation(context, R.anim.popup_enter));

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RingtoneActivity.class);
                    // RingtoneActivity receives the category id under "id" and the title under
                    // "cate".
                    intent.putExtra("id", id);
                    intent.putExtra("cate", title);
                    context.startActivity(intent);
                    // Runs after startActivity, so the ad appears over the new screen. If no ad
                    // has loaded, show() does nothing and navigation goes ahead unchanged.
                    interstitial.show();
                }
            });
        }

        /**
         * Looks up the three row views once per inflated card so binding does not repeat
         * findViewById.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            RelativeLayout container;
            ImageView iconView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.ringtitle);
                container = itemView.findViewById(R.id.ringbtn);
                iconView = itemView.findViewById(R.id.ringimg);

            }
        }
    }

    /**
     * Loads one interstitial per instance: Facebook first, and AdMob only after a Facebook error.
     * The flags record which network has an ad ready for show().
     */
    public class FallbackInterstitial {

        private com.facebook.ads.InterstitialAd fbInterstitial;
        /**
         * True while some ad is ready; show() checks this before choosing a network.
         */
        private boolean adLoaded = false;
        private boolean requested = false;
        Context context;
        String placementId;

        /**
         * Set when the Facebook ad loads and never cleared, so show() picks Facebook whenever it
         * has loaded.
         */
        private boolean fbLoaded = false;
        private boolean amLoaded = false;
        private AdMobInterstitial amInterstitial;

        /**
         * Prevents the fallback: an error after the Facebook ad has been displayed does not start
         * an AdMob load.
         */
        private boolean fbShown = false;

        public FallbackInterstitial(Context con, String placementID) {
            context = con;
            placementId = placementID;

            Log.e("RingtoneCategory", "Constuctor->" + this.context);
            // load interstitial
            loadFacebookAd();

        }

        /**
         * Creates the Facebook interstitial for the placement and starts loading it; results
         * arrive only through the listener.
         */
        private void loadFacebookAd() {

            requested = true;

            fbInterstitial = new com.facebook.ads.InterstitialAd(context, placementId);
            fbInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    fbShown = true;
                    Log.e("RingtoneCategory", "Fb show->" + context);
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    // Clears readiness so show() does nothing until the fallback finishes loading.
                    adLoaded = false;
                    Log.e("RingtoneCategory", "Fb error->" + context + "->" + adError);
                    // fall back to AdMob if the Facebook ad was never shown
                    if (!fbShown) {
                         loadAdMobAd();
                    }

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    adLoaded = true;
                    fbLoaded = true;
                    Log.e("RingtoneCategory", "Fb loaded->" + context);
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });

            fbInterstitial.loadAd();
        }

        /**
         * Fallback path: loads an AdMob interstitial using the unit ID from resources, and its
         * listener sets amLoaded for show().
         */
        private void loadAdMobAd() {

            requested = true;

            amInterstitial = new AdMobInterstitial(context);
            amInterstitial.setAdUnitId(context.getString(R.string.admop_full_pot));

            amInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    amLoaded = false;
                    adLoaded = false;
                    Log.e("RingtoneCategory", "Am error->" + context + "->" + i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                    amLoaded = true;
                    Log.e("RingtoneCategory", "Am loaded->" + context);
                }
            });
            amInterstitial.loadAd(new AdRequest.Builder().build());
        }

        /**
         * Never waits: it shows a loaded ad or does nothing. Example: Facebook fails and AdMob
         * loads, leaving adLoaded and amLoaded true and fbLoaded false, so the AdMob ad is shown.
         */
        public void show() {
            if (adLoaded) {
                if (fbLoaded) {
                    Log.e("RingtoneCategory", "Fb ready show->" + context);

                    fbInterstitial.show();
                } else if (amLoaded) {
                    Log.e("RingtoneCategory", "Am ready show->" + context);
                    amInterstitial.show();
                }
            }
        }
    }

    /**
     * Requests a native banner ad. On error it falls back to loadBannerAd; on success
     * populateNativeAd fills adContainer.
     */
    private void loadNativeAd() {

        NativeBannerAd nativeAd = new NativeBannerAd(this, getString(R.string.fb_native1));

        nativeAd.setAdListener(new NativeAdListener() {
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
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        nativeAd.loadAd();
    }

    private void populateNativeAd(NativeBannerAd nativeBannerAd) {
        // Removes any earlier registration before the ad is bound to a newly inflated view.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.banner_container);
        LayoutInflater inflater = LayoutInflater.from(RingtoneCategoryActivity.this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices control is built fresh each time, and removeAllViews leaves it as the
        // only child in its slot.
        AdOptionsView adOptionsView = new AdOptionsView(RingtoneCategoryActivity.this, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to taps; the other text is display
        // only.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Called only from the native ad's error callback, so the banner goes into the container that
     * the native ad left empty.
     */
    private void loadBannerAd() {
        final BannerAdView adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.ADMOB_BANNER_ID));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The view is added only on a successful load, so a failed banner leaves the container
        // empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

            }
        });
    }

}
