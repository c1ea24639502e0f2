/*
 * Lists other apps in a three-column grid, filled from the same remote JSON list as the start
 * screen, and controls how the user leaves the app. Each back press reads a saved flag from the
 * "notes" preferences. Until the user taps rate, a rating dialog with stars and a face image
 * appears; after that, an exit dialog holding a native ad appears instead. The exit choices start
 * ExitActivity, show the interstitial if one has loaded, and finish; "no" in the exit dialog
 * returns to StartActivity. The nested InterstitialAds prefers a Facebook interstitial and falls
 * back to AdMob.
 */
package com.sybelix.setringtone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.AppItem;
import unnamed.NativeAdBanner;
import unnamed.NativeAdHelper;
import unnamed.WebLinkAdapter;

public class TrendingActivity extends AppCompatActivity {
    public static final String TAG = TrendingActivity.class.getName();
    RecyclerView trendingList;
    ArrayList<AppItem> apps;
    WebLinkAdapter adapter;
    RequestQueue requestQueue;
    StringRequest appListRequest;
    String iconBaseUrl;
    /**
     * Same endpoint and request as the start screen, so both screens show the same apps.
     */
    String appListUrl = "https://applist.example/service/appList/format/json";

    //Exit
    SharedPreferences prefs;
    /**
     * Read fresh on every back press rather than once at creation, so tapping rate takes effect on
     * the very next press.
     */
    boolean hasRated;
    private InterstitialAds interstitialAds;

    /**
     * Only ever set to true, and it is the value written under the preference key.
     */
    boolean rateClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);

        // Uses the exit placement id, which differs from the start screen's placement.
        interstitialAds = new InterstitialAds(TrendingActivity.this, getString(R.string.facebook_inter_exit_id));

        new NativeAdHelper(this, findViewById(R.id.native_ads), getString(R.string.facebook_native_ad_id));

        trendingList = findViewById(R.id.trendingAppsList);
        // Three columns per row; the vertical order follows the order of the JSON array.
        trendingList.setLayoutManager(new GridLayoutManager(this, 3));
        trendingList.setHasFixedSize(true);

        apps = new ArrayList<>();
        // Same adapter class as the start screen with a different item layout, app_item2.
        adapter = new WebLinkAdapter(this, apps, R.layout.app_item2);
        trendingList.setAdapter(adapter);

        loadAppList();
    }

    private void loadAppList() {
        // A new queue is created on each call; loadAppList runs once per onCreate.
        requestQueue = Volley.newRequestQueue(TrendingActivity.this);
        appListRequest = new StringRequest(Request.Method.POST, appListUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e(TAG, "Response:" + response);
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        // The list is accepted only when status is true and APP_ICON_URL and
                        // result are present; otherwise the grid stays empty.
                        if (responseJson.has("status")
                                && responseJson.has("APP_ICON_URL")
                                && responseJson.has("result")
                                && responseJson.getBoolean("status")) {
                            iconBaseUrl = responseJson.getString("APP_ICON_URL");
                            JSONArray appListArray = responseJson.getJSONArray("result");
                            for (int i = 0; i < appListArray.length(); i++) {
                                JSONObject appJson = appListArray.getJSONObject(i);
                                // An entry missing a link, a name or an icon is skipped without a
                                // log line.
                                if (appJson.has("application_link")
                                        && appJson.has("application_name")
                                        && appJson.has("icon")) {

                                    String appUrl = appJson.getString("application_link");
                                    String appName = appJson.getString("application_name");
                                    // Icon address is the base URL followed by the entry's icon
                                    // value, with no separator added.
                                    String iconUrl = iconBaseUrl + appJson.getString("icon");
                                    Log.e(TAG,"insert"+appName);
                                    apps.add(new AppItem(appName, appUrl, iconUrl));
                                }
                            }
                            // A single refresh after the loop, so all rows appear together.
                            adapter.notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // rows added before a malformed entry are shown too
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // executes when error occurs
            }
        }) {
            @Override
            protected
            Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Add the parameters
                params.put("screen_id", "1");
                params.put("app_id", "17");
                return params;
            }

            @Override
            public
            Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // NO_WRAP keeps the encoded credentials on one line, as a header value requires.
                String auth = "Basic " + Base64.encodeToString(("YOUR_USERNAME" + ":" + "YOUR_PASSWORD").getBytes(), Base64.NO_WRAP);
                params.put("Authorization", auth);
                return params;
            }
        };

        requestQueue.add(appListRequest);
    }

    @Override
    public void onBackPressed() {
        // The "notes" file and the "appLaunchCountt" key must match what the rate button writes.
        prefs = getSharedPreferences("notes", Context.MODE_PRIVATE);
        // The default of false means a fresh install, or one with cleared data, sees the rating
        // dialog.
        hasRated = prefs.getBoolean("appLaunchCountt", false);
        // super.onBackPressed is not called, so the activity stays open until a dialog button
        // finishes it; closing the dialog any other way keeps this screen.
        if (!hasRated) {
            final Dialog dialog = new Dialog(TrendingActivity.this);
            dialog.setContentView(R.layout.ratedialog);
            TextView rate = dialog.findViewById(R.id.rate);
            TextView no = dialog.findViewById(R.id.no);
            final ImageView img = dialog.findViewById(R.id.ratingImg);
            final RatingBar bar = dialog.findViewById(R.id.ratings);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the current window attributes so that only the width changes.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            // A transparent window background lets the layout's own background shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratingBar.setNumStars(5);
                    // The cast truncates, e.g. 3.5 stars becomes 3 and shows the okay face; 0
                    // falls to default and leaves the image unchanged.
                    switch ((int) ratingBar.getRating()) {
                        case 1:
                            img.setImageResource(R.drawable.angry);
                            break;
                        case 2:
                            img.setImageResource(R.drawable.sad);
                            break;
                        case 3:
                            img.setImageResource(R.drawable.okay);
                            break;
                        case 4:
                            img.setImageResource(R.drawable.smile);
                            break;
                        case 5:
                            img.setImageResource(R.drawable.laugh);
                            break;
                        default:
                            break;
                    }
                }
            });
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The flag is saved before the store page opens, so later back presses show
                    // the exit dialog; this button does not finish the activity.
                    rateClicked = true;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("appLaunchCountt", rateClicked);
                    // apply updates the in-memory preferences at once, so the next getBoolean
                    // already sees true even before the disk write ends.
                    editor.apply();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent i = new Intent(TrendingActivity.this, ExitActivity.class);
                    startActivity(i);
                    dialog.dismiss();
                    // Shown after ExitActivity has started and the dialog is gone, so the ad
                    // appears over the exit screen; finish then removes this activity.
                    interstitialAds.showIfReady();
                    finish();
                }
            });
            dialog.show();
            // Applied after show so the dialog fills the width and takes only the height of its
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            final Dialog dialog = new Dialog(TrendingActivity.this);
            dialog.setContentView(R.layout.alert_ads);
            TextView no = dialog.findViewById(R.id.small_no);
            TextView yes = dialog.findViewById(R.id.small_ok);
            LinearLayout nativeAdLayout = dialog.findViewById(R.id.small_native_adview);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Hands the dialog's ad container to NativeAdBanner, which fills it with a native ad.
            new NativeAdBanner(this,nativeAdLayout);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(TrendingActivity.this, ExitActivity.class);
                    startActivity(i);
                    dialog.dismiss();
                    // Same exit order as the rating dialog's "no": start ExitActivity, dismiss,
                    // show the ad if it is ready, finish.
                    interstitialAds.showIfReady();
                    finish();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "No" here means "do not exit", so the user is sent back to the start screen
                    // and this screen is finished.
                    Intent s = new Intent(TrendingActivity.this, StartActivity.class);
                    startActivity(s);
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected
    void onResume() {
        super.onResume();

        // Replaced on every resume, including the first one right after onCreate, so a fresh exit
        // ad starts loading each time.
        interstitialAds = new InterstitialAds(TrendingActivity.this, getString(R.string.facebook_inter_exit_id));

    }

    /**
     * Loads one interstitial, Facebook first, and turns to adMobAd only when the Facebook load
     * errors before any display. adLoaded gates showing, and facebookLoaded and adMobLoaded
     * choose the ad.
     */
    public class InterstitialAds {
        Context context;
        String placementId;
        /**
         * Gate for showIfReady; it stays false until a load callback reports success.
         */
        private boolean adLoaded = false;
        private boolean requested;
        private boolean facebookLoaded = false;
        private boolean adMobLoaded = false;
        /**
         * Once true, a Facebook error no longer starts the AdMob fallback.
         */
        private boolean facebookShown = false;
        private InterstitialAd facebookAd;
        private AdMobInterstitial adMobAd;

        /**
         * Loading starts here, so an ad is ready only some time after construction.
         */
        public InterstitialAds(Context context, String placementId) {
            this.context = context;
            this.placementId = placementId;
            Log.e("InterAds", "Constuctor->" + this.context);
            loadFacebookAd();
        }

        private void loadFacebookAd() {
            requested = true;
            // A new Facebook ad object is made per instance with the placement passed to the
            // constructor.
            facebookAd = new InterstitialAd(context, placementId);

            facebookAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    facebookShown = true;
                    Log.e("InterAds", "Fb show->" + context);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    adLoaded = false;
                    Log.e("InterAds", "Fb error->" + context + "->" + adError);
                    // The fallback is tried only when the Facebook ad errors before it has been
                    // displayed.
                    if (!facebookShown) {
                        loadAdMobAd();
                    }

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adLoaded = true;
                    facebookLoaded = true;
                    Log.e("InterAds", "Fb loaded->" + context);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // The outcome arrives later through the listener above.
            facebookAd.loadAd();

        }

        private void loadAdMobAd() {
            requested = true;
            adMobAd = new AdMobInterstitial(context);
            adMobAd.setAdUnitId(context.getString(R.string.amazon_inter_id));
            adMobAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                    adMobLoaded = true;
                    Log.e("InterAds", "Am loaded->" + context);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    adMobLoaded = false;
                    // Failure clears both flags, so showIfReady will show nothing.
                    adLoaded = false;
                    Log.e("InterAds", "Am error->" + context + "->" + i);
                }
            });

            AdRequest amAdRequest = new AdRequest.Builder().build();
            adMobAd.loadAd(amAdRequest);
        }

        public void showIfReady() {
            if (adLoaded) {
                // The Facebook ad is preferred; the AdMob ad is shown only when its own load flag
                // is set.
                if (facebookLoaded) {
                    Log.e("InterAds", "Fb ready show->" + context);
                    facebookAd.show();
                } else if (adMobLoaded) {
                    Log.e("InterAds", "Am ready show->" + context);
                    adMobAd.show();
                }
            }
        }
    }
}
