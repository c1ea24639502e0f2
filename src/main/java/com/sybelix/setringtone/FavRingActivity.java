/*
 * Lists the ringtones saved in the local database's RINGTABLE table and rebuilds that list each
 * time the screen resumes. When no rows exist, it shows an empty message and an add button that
 * opens the category screen. At creation it also requests a native banner ad. If that request
 * errors, it falls back to a plain banner ad. Both ad paths add their view to the same adContainer
 * field.
 */
package com.sybelix.setringtone;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BannerAdView;
import unnamed.CallerTuneDatabase;
import unnamed.RingtoneAdapter;
import unnamed.RingtoneItem;

public class FavRingActivity extends AppCompatActivity {

    CallerTuneDatabase dbHelper;
    RecyclerView ringList;
    ArrayList<RingtoneItem> rings;
    RingtoneAdapter adapter;
    Button addButton;
    TextView emptyText;
    /**
     * Receives either the inflated native ad view or, after a native ad error, the fallback banner
     * once that banner has loaded.
     */
    private NativeAdLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);

        adContainer = findViewById(R.id.fav_native_ad_container);
        loadNativeAd();
        emptyText = findViewById(R.id.emptyRing);

        addButton = findViewById(R.id.addFav);

        ringList = findViewById(R.id.ringList);
        // Lets RecyclerView skip re-measuring itself when adapter contents change, since the
        // list's own size does not depend on them.
        ringList.setHasFixedSize(true);
        ringList.setLayoutManager(new LinearLayoutManager(this));

        // Returning from the category screen triggers onResume, which rereads the table, so
        // favorites added there show up without extra work.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavRingActivity.this,RingtoneCategoryActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onResume() {
        // Loading in onResume instead of onCreate rebuilds the list every time the screen becomes
        // visible, including right after onCreate.
        loadRings();
        super.onResume();
    }

    private void loadRings(){
        // Each call builds a fresh list and, when rows exist, a new adapter, replacing the
        // previous ones instead of updating them.
        dbHelper = new CallerTuneDatabase(this);
        Cursor cr = dbHelper.queryTable("RINGTABLE");
        rings = new ArrayList<>();
        // With zero rows the loop is skipped and rings stays empty, which the visibility branch
        // below turns into the empty state.
        if(cr.getCount()!=0){
            while (cr.moveToNext()){
                // Column 0 (ID) is skipped; columns 1 to 5 are RWID, RWNAME, RWURL, RFILENAME and
                // RDURATION, and the constructor takes the file name and duration before the URL.
                String id =  cr.getString(1);
                String name =  cr.getString(2);
                String url =  cr.getString(3);
                String fileName =  cr.getString(4);
                String duration =  cr.getString(5);
                rings.add(new RingtoneItem(id,name,fileName,duration,url));
            }
        }
        // The cursor is closed once every row has been copied into RingtoneItem objects, so
        // nothing below reads from it.
        cr.close();

        // INVISIBLE hides a view but keeps its layout space, so the list and the empty-state views
        // keep their positions when toggled.
        if(rings.size()==0){
            addButton.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            ringList.setVisibility(View.INVISIBLE);
        }else {
            adapter = new RingtoneAdapter(this,rings);
            ringList.setAdapter(adapter);
            addButton.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
            ringList.setVisibility(View.VISIBLE);
        }
    }

    private void loadNativeAd(){

        NativeBannerAd nativeAd = new NativeBannerAd(this,getString(R.string.ID_FB_NATIVE));

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any native ad error hands the container over to the fallback banner; no retry of
                // the native ad is made.
                loadBannerAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load callbacks for any ad object other than the one this method created.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                showNativeAd(nativeAd);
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
    private void showNativeAd(NativeBannerAd nativeAd){
        // Clears any earlier view registration before the freshly inflated views are registered at
        // the end of this method.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.fav_native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad choices icon replaces whatever the choices container held and is placed first in
        // it.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // When the ad has no call to action, the button is made invisible but still keeps its
        // space in the layout.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }
    private void loadBannerAd(){
        // Declared final so the load listener below can add this same banner to the container.
        final BannerAdView adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.ID_AM_BANNER));
        adView.setAdSize(AdSize.BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Set a listener for the banner view
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner joins the container only after a successful load, so a failed load
                // leaves the container without any ad view.
                adContainer.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }
}
