/*
 * Shows the app's start screen: a horizontal strip of other apps loaded from a remote JSON list,
 * cards for sharing, rating and the privacy page, and a tap button that opens MainActivity.
 * onCreate builds the ad helpers and binds an empty apps list to the adapter, then loadAppList
 * posts the request. The Volley response callback later appends rows to that same list and tells
 * the adapter to refresh. The nested InterstitialAds starts loading one full-screen ad when it is
 * built and shows it only after a load callback has set its flags. Pressing back moves on to
 * TrendingActivity.
 */
package com.sybelix.setringtone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import unnamed.NativeAdHelper;
import unnamed.WebLinkAdapter;

public class StartActivity extends AppCompatActivity {
    public static final String TAG = StartActivity.class.getName();
    /**
     * Reassigned in onResume, so a tap uses the instance built on the latest resume.
     */
    private InterstitialAds interstitialAds;

    RecyclerView appRecycler;

    WebLinkAdapter adapter;
    CardView shareCard;
    CardView rateCard;
    CardView policyCard;
    ImageView mainButton;
    /**
     * Given to the adapter in onCreate and filled later by the response callback, which then calls
     * notifyDataSetChanged; the field is only appended to, never reassigned.
     */
    ArrayList<AppItem> apps;

    RequestQueue requestQueue;
    StringRequest appListRequest;

    String iconBaseUrl;
    String appListUrl = "https://applist.example/service/appList/format/json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Built before any click so the Facebook load can finish before the tap button calls
        // showIfReady.
        interstitialAds = new InterstitialAds(StartActivity.this, getString(R.string.facebook_inter_start_id));

        new NativeAdHelper(this, findViewById(R.id.native_ads), getString(R.string.facebook_native_ad_id));

        appRecycler = findViewById(R.id.trendingApps);
        appRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        appRecycler.setHasFixedSize(true);
        apps = new ArrayList<>();
        adapter = new WebLinkAdapter(this, apps, R.layout.app_item);
        appRecycler.setAdapter(adapter);

        shareCard = findViewById(R.id.sharecardview);
        rateCard = findViewById(R.id.ratecardview);
        policyCard = findViewById(R.id.privacycardview);

        mainButton = findViewById(R.id.tap);
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tap = new Intent(StartActivity.this, MainActivity.class);
                startActivity(tap);
                // MainActivity is started first, then the interstitial is shown over it if one has
                // loaded; with nothing loaded yet this call does nothing.
                interstitialAds.showIfReady();
            }
        });

        // The response arrives later on the main thread, so starting the request before the card
        // listeners are set makes no difference to them.
        loadAppList();

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or launching the chooser is swallowed, so a failed
                // share leaves the screen unchanged.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Callertune");
                    String shareMessage = "\nDownload Set Ringtone App For Latest Ringtone\n" + "Download Link Here.\n";
                    // Uses BuildConfig.APPLICATION_ID so the link points at this build's own store
                    // page.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "Choose one"));
                } catch (Exception e) {
                }
            }
        });
        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
                startActivity(intent1);
            }
        });
        policyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacy = new Intent(Intent.ACTION_VIEW);
                privacy.setData(Uri.parse("https://privacy.example/2018/10/this-privacy-policy-describes.html"));
                startActivity(privacy);
            }
        });
    }

    private void loadAppList() {
        // A new queue is created on each call; loadAppList runs once per onCreate.
        requestQueue = Volley.newRequestQueue(StartActivity.this);
        // POST, so the map from getParams below is sent as the form body.
        appListRequest = new StringRequest(Request.Method.POST, appListUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e(TAG, "Response:" + response);
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        // The list is used only when all three keys exist and status is true;
                        // otherwise nothing is added and the adapter is not notified.
                        if (responseJson.has("status")
                                && responseJson.has("APP_ICON_URL")
                                && responseJson.has("result")
                                && responseJson.getBoolean("status")) {
                            iconBaseUrl = responseJson.getString("APP_ICON_URL");
                            JSONArray appListArray = responseJson.getJSONArray("result");
                            // Entries missing any of the three keys are skipped, e.g. three
                            // entries where the second lacks "icon" give two items.
                            for (int i = 0; i < appListArray.length(); i++) {
                                JSONObject appJson = appListArray.getJSONObject(i);
                                if (appJson.has("application_link")
                                        && appJson.has("application_name")
                                        && appJson.has("icon")) {

                                    String appUrl = appJson.getString("application_link");
                                    String appName = appJson.getString("application_name");
                                    String iconUrl = iconBaseUrl + appJson.getString("icon");
                                    apps.add(new AppItem(appName, appUrl, iconUrl));
                                }
                            }
                            // A single refresh after the whole loop, not one per added item.
                            adapter.notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        // Thrown, for example, when status is not a boolean or an entry is not an
                        // object; rows appended before the throw stay in the list.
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
                // NO_WRAP keeps the Base64 output on one line, since a line break inside a header
                // value would break the header.
                String auth = "Basic " + Base64.encodeToString(("YOUR_USERNAME" + ":" + "YOUR_PASSWORD").getBytes(), Base64.NO_WRAP);
                params.put("Authorization", auth);
                return params;
            }
        };

        // Adding the request to the queue is what sends it.
        requestQueue.add(appListRequest);
    }

    @Override
    protected
    void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first start the instance from onCreate is
        // replaced at once; each return to this screen starts a fresh load.
        interstitialAds = new InterstitialAds(StartActivity.this, getString(R.string.facebook_inter_start_id));

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; TrendingActivity is then started in its
        // place.
        super.onBackPressed();
        Intent back = new Intent(StartActivity.this, TrendingActivity.class);
        startActivity(back);
        finish();
    }

    /**
     * Loads one interstitial, preferring the Facebook placement. It falls back to adMobAd only
     * when the Facebook load errors before anything has been displayed. adLoaded gates
     * showIfReady, and facebookLoaded and adMobLoaded pick which ad to show.
     */
    public class InterstitialAds {
        Context context;
        String placementId;
        /**
         * True once either network reports a loaded ad; showIfReady does nothing while it is
         * false.
         */
        private boolean adLoaded = false;
        private boolean requested;
        private boolean facebookLoaded = false;
        private boolean adMobLoaded = false;
        /**
         * Set on display so that a later error does not start the AdMob fallback.
         */
        private boolean facebookShown = false;
        private InterstitialAd facebookAd;
        private AdMobInterstitial adMobAd;

        /**
         * Loading starts in the constructor, so the ad becomes ready some time after construction,
         * never at once.
         */
        public InterstitialAds(Context context, String placementId) {
            this.context = context;
            this.placementId = placementId;
            Log.e("InterAds", "Constuctor->" + this.context);
            loadFacebookAd();
        }

        private void loadFacebookAd() {
            requested = true;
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
                    // An error before any display switches to AdMob; an error after a display
                    // loads nothing.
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
            // Asynchronous; the listener above receives the outcome later.
            facebookAd.loadAd();

        }

        private void loadAdMobAd() {
            requested = true;
            adMobAd = new AdMobInterstitial(context);
            // Unit id read from a string resource through the stored context.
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
                    // A failed fallback leaves no ad to show and is not retried.
                    adMobLoaded = false;
                    adLoaded = false;
                    Log.e("InterAds", "Am error->" + context + "->" + i);
                }
            });

            AdRequest amAdRequest = new AdRequest.Builder().build();
            adMobAd.loadAd(amAdRequest);
        }

        public void showIfReady() {
            // Facebook wins when both flags are set; AdMob is used only when the Facebook ad never
            // loaded.
            if (adLoaded) {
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
