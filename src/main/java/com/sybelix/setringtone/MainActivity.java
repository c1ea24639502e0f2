/*
 * Home screen with one button for categories and one for favorites; each click starts the chosen
 * screen and then shows an interstitial if one has loaded. At creation it posts a version check to
 * an update service. When the reply asks for an update, it shows an update dialog. For a forced
 * update, that dialog's Cancel button leads to ExitActivity. The inner AdManager loads a Facebook
 * interstitial and, if that errors before it has been displayed, a fallback interstitial. Its
 * show() plays whichever one loaded.
 */
package com.sybelix.setringtone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdMobInterstitial;
import unnamed.AdRequest;
import unnamed.NativeAdHelper;
import unnamed.RequestQueueManager;

public class MainActivity extends AppCompatActivity {
    boolean updateAvailable = false;
    /**
     * Set from the server reply before showUpdateDialog runs; the dialog reads it to decide
     * whether Back closes it and what Cancel does.
     */
    boolean forceUpdate = false;
    private AdManager adManager;
    ImageView categoryButton,favButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The constructor starts loading an ad at once; onResume replaces this manager right
        // after, since onResume follows onCreate.
        adManager = new AdManager(this, getString(R.string.facebook_inter_main_id));

        new NativeAdHelper(this,
                findViewById(R.id.native_ad_container),
                getString(R.string.ID_FB_NATIVE_MAIN));
        checkForUpdate();
        categoryButton = findViewById(R.id.categoryBtn);
        favButton = findViewById(R.id.favBtn);

        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,RingtoneCategoryActivity.class);
                startActivity(intent);
                // The next screen is started first, then the interstitial is shown; show() does
                // nothing if no ad has finished loading.
                adManager.show();
            }
        });

        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,FavRingActivity.class);
                startActivity(intent);
                adManager.show();
            }
        });
    }

    private void checkForUpdate(){
        RequestQueueManager mVolleyRequestQueue = RequestQueueManager.getInstance(MainActivity.this);
        // POST whose form body comes from getParams and whose Authorization header comes from
        // getHeaders, both overridden below.
        StringRequest updateRequest = new StringRequest(Request.Method.POST, "https://updates.example/service/version/format/json", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e("MainActivity","Responce : "+response);
                    try {
                        JSONObject resObj = new JSONObject(response);
                        // Only status false together with message "Update" counts as an update.
                        // For example,
                        // {"status":false,"message":"Update","link":"…","forceUpdate":"1"} sets
                        // forceUpdate and shows the dialog. With "0" the same dialog appears but
                        // can be dismissed.
                        if(resObj.has("status") && resObj.has("message")) {
                            boolean status = resObj.getBoolean("status");
                            String message = resObj.getString("message");
                            if (!status && message.equals("Update")) {
                                updateAvailable = true;
                                String url = resObj.getString("link");
                                // Any forceUpdate value other than "0" counts as forced; both
                                // branches show the same dialog and differ only in the flag set
                                // first.
                                if(!resObj.getString("forceUpdate").equals("0")){
                                    forceUpdate = true;
                                    showUpdateDialog(url);
                                }else{
                                    showUpdateDialog(url);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed reply, or one missing "link" or "forceUpdate", is only
                        // printed; no dialog appears and the screen stays usable.
                        e.printStackTrace();

                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server failures are only logged, so the app carries on as if no
                // update existed.
                Log.e("MainActivity","Responce Error :"+error);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The app id and the running version are sent as form fields, which the server
                // compares to decide whether an update is needed.
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("app_id", "YOUR_APP_ID");
                MyData.put("version", "1.0.2");
                return MyData;
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new HashMap<String, String>();
                // NO_WRAP keeps the Base64 output on one line, since a line break inside the
                // header value would break the Basic auth header.
                byte[] base64EncodedCredentials=Base64.encode("YOUR_USERNAME:YOUR_PASSWORD".getBytes(),Base64.NO_WRAP);
                headers.put("Authorization", "Basic " + new String(base64EncodedCredentials));
                return headers;
            }

        };
        // Queued on a shared singleton queue; Volley delivers the listener callbacks on the main
        // thread, so the dialog can be shown directly from them.
        mVolleyRequestQueue.addToRequestQueue(updateRequest);


    }
    private void showUpdateDialog(final String url){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.update_dialog);
        // Touching outside never closes the dialog; the setCancelable call below overrides this
        // one and decides whether Back closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Copies the window's current attributes and changes only the width, so the dialog spans
        // the screen's full width.
        WindowManager.LayoutParams instructionDialogParams = new WindowManager.LayoutParams();
        instructionDialogParams.copyFrom(dialog.getWindow().getAttributes());
        instructionDialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(instructionDialogParams);
        // a forced update can't be closed with Back, only through its buttons
        dialog.setCancelable(!forceUpdate);
        Button update = dialog.findViewById(R.id.btUpdate);
        Button cance = dialog.findViewById(R.id.btCancel);

        // Opens the update link through any app that handles ACTION_VIEW; the dialog stays open
        // behind it.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
        });
        cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a forced update, Cancel opens ExitActivity and finishes this screen, so the
                // home screen cannot be used; otherwise the dialog simply closes.
                if(forceUpdate){
                    Intent intent = new Intent(MainActivity.this, ExitActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen builds a new manager, which starts a fresh ad load; the
        // previous manager's ads are no longer reachable through adManager.
        adManager = new AdManager(this, getString(R.string.facebook_inter_main_id));
    }

    /**
     * adReady is true while either interstitial is loaded; fbLoaded and amLoaded tell show() which
     * one to play; fbDisplayed stops the fallback from loading after the Facebook ad has already
     * been shown.
     */
    public class AdManager{

        private InterstitialAd fbInterstitial;
        private AdMobInterstitial amInterstitial;
        private boolean adReady = false;
        private boolean requested = false;
        private boolean fbLoaded = false;
        private boolean amLoaded = false;
        private boolean fbDisplayed = false;
        Context context;
        String placementId;

        public AdManager(Context c,String placementId){
            this.context = c;
            this.placementId = placementId;
            Log.e("MainActivity","Constuctor->"+this.context);
            loadFacebookAd();
        }

        private void loadFacebookAd(){
            requested = true;
            fbInterstitial = new InterstitialAd(context, placementId);
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Once set, a later Facebook error no longer starts the fallback load.
                    fbDisplayed = true;
                    Log.e("MainActivity","Fb show->"+context);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    adReady = false;
                    Log.e("MainActivity","Fb error->"+context+"->"+adError);
                    // The fallback is loaded only if the Facebook ad has not been shown, so an
                    // error after display does not load a second ad.
                    if(!fbDisplayed){
                        loadFallbackAd();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    adReady = true;
                    fbLoaded = true;
                    Log.e("MainActivity","Fb loaded->"+context);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
            fbInterstitial.loadAd();
        }

        private void loadFallbackAd(){
            requested = true;
            amInterstitial = new AdMobInterstitial(context);
            // The fallback's ad unit id comes from a string resource, separate from the Facebook
            // placement id.
            amInterstitial.setAdUnitId(context.getString(R.string.ID_AM_INTERSTITIAL));
            amInterstitial.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // A failed fallback leaves both adReady and amLoaded false, so show() becomes
                    // a no-op for this manager.
                    amLoaded = false;
                    adReady = false;
                    Log.e("MainActivity","Am error->"+context+"->"+i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adReady = true;
                    amLoaded = true;
                    Log.e("MainActivity","Am loaded->"+context);
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            amInterstitial.loadAd(adRequest);
        }

        /**
         * Facebook is preferred when loaded. For example: the Facebook load errors, then the
         * fallback loads, giving adReady true, fbLoaded false and amLoaded true, so the fallback
         * is shown. With nothing loaded, nothing happens.
         */
        public void show(){
            if(adReady){
                if(fbLoaded){
                    Log.e("MainActivity","Fb ready show->"+context);
                    fbInterstitial.show();
                }else if(amLoaded){
                    Log.e("MainActivity","Am ready show->"+context);
                    amInterstitial.show();
                }
            }
        }
    }
}
