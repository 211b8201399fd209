/*
 * Loads one AdMob medium-rectangle ad and places it over the host activity's content at one of
 * five gravities through Banner.Show_Over_Content. Box_View stays null until onAdLoaded sets it,
 * so a show call made before then does nothing. Hiding only sets the view GONE, and the next show
 * call makes it visible again at the position asked for.
 */
package com.fenronor.sdk;

import android.view.Gravity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Box {
    public static String Admob_Box_id;
    public static String Box_Admob_Active;
    // The server sends no page for a house box, so this flag is only held.
    public static String Box_Fenronor_Active;
    // The box that has loaded; null until then.
    static AdView Box_View;

    public static void Load_Box() {
        // The old box is hidden while its reference is still held, because once Box_View is
        // cleared Box_hiden can no longer reach it.
        Box_hiden();
        Box_View = null;
        if ("Yes".equals(Box_Admob_Active)) {
            final AdView adView = new AdView(gameadzonesdk.Get_Current_Activity);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(Admob_Box_id);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Box_View = adView;
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Every position goes through here at MEDIUM_RECTANGLE size, so a box already placed is moved
     * rather than added a second time.
     */
    static void Box_Show(int gravity) {
        Banner.Show_Over_Content(Box_View, AdSize.MEDIUM_RECTANGLE, gravity);
    }

    public static void Box_portrait_Top() {
        Box_Show(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public static void Box_portrait_Bottom() {
        Box_Show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void Box_portrait_Center() {
        Box_Show(Gravity.CENTER);
    }

    public static void Box_Landscape_Left() {
        Box_Show(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public static void Box_Landscape_Right() {
        Box_Show(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public static void Box_hiden() {
        if (Box_View != null) {
            Box_View.setVisibility(View.GONE);
        }
    }
}
