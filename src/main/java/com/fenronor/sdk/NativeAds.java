/*
 * Loads AdMob unified native ads into a static slot and shows the newest one in its own activity.
 * Load_Native_ads replaces native_ad each time an ad arrives and marks that one is available.
 * startHandler and destroyHandler start and stop a main-looper loop that repeats the load every
 * refershInterval milliseconds. onCreate binds the kept ad's headline, body and call to action
 * into the ad_view layout, so native_ad must already be set when this activity starts.
 */
package com.fenronor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Shows the kept native ad; R.id.close closes it. */
public class NativeAds extends Activity {
    public static String Admob_native_ID;
    public static String Admob_native_Active;
    // Milliseconds between native ad loads while the handler runs.
    public static int refershInterval = 900000;
    /**
     * Set true by the first ad that loads; nothing in this class sets it back to false.
     */
    public static boolean old_native_Ads_Available = false;
    // The newest loaded ad, kept until a newer one replaces it.
    static UnifiedNativeAd native_ad;
    static final Handler handler = new Handler(Looper.getMainLooper());
    static final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            Load_Native_ads();
            // The interval is read again at each repost, so a new refershInterval takes effect
            // from the next wait. The loop keeps rescheduling even while loading is switched off.
            handler.postDelayed(this, refershInterval);
        }
    };

    public static void Load_Native_ads() {
        if ("Yes".equals(Admob_native_Active)) {
            AdLoader adLoader = new AdLoader.Builder(gameadzonesdk.Get_Current_Activity, Admob_native_ID).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    native_ad = ad;
                    old_native_Ads_Available = true;
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Runs Load_Native_ads every refershInterval milliseconds, replacing a run already waiting. */
    public static void startHandler() {
        // Removing first means that a second call does not leave two loops running side by side.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, refershInterval);
    }

    public static void destroyHandler() {
        handler.removeCallbacks(refresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_view);
        UnifiedNativeAdView adView = findViewById(R.id.unifiedView);
        TextView headline = findViewById(R.id.ad_headline);
        TextView body = findViewById(R.id.ad_body);
        TextView callToAction = findViewById(R.id.ad_call_to_action);
        headline.setText(native_ad.getHeadline());
        body.setText(native_ad.getBody());
        callToAction.setText(native_ad.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // The asset views are registered before setNativeAd, so the ad view knows which of its
        // children are the headline, body and action.
        adView.setNativeAd(native_ad);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
