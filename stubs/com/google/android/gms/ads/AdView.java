package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMob banner view: no ad service is reached. loadAd reports onAdLoaded when an
 * ad unit id is set, and shows a plain grey block; with none it reports onAdFailedToLoad.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            adListener.onAdFailedToLoad(1);
            return;
        }
        setBackgroundColor(Color.LTGRAY);
        adListener.onAdLoaded();
    }
}
