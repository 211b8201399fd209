/*
 * Loads a house interstitial page, an AdMob interstitial, or both, as the two flags say, and shows
 * one of them on request. Load_Interstitial first clears whatever an earlier load left. The
 * WebView's finished callback then sets the ready flag, while the AdMob ad loads in the
 * background. Show_Interstitial prefers the ready house page and uses the AdMob ad only once it
 * has loaded.
 */
package com.fenronor.sdk;

import android.app.Dialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial {
    public static String Admob_Interstitial_ID;
    public static String Admob_Interstitial_Active;
    public static String Fenronor_Interstitial_Url;
    public static String Fenronor_Interstitial_Active;
    // True once the house page has finished loading.
    static boolean Fenronor_Interstitial_Ready = false;
    /**
     * Set from the moment loading starts, not only once the ad has loaded, which is why
     * Show_Interstitial also checks isLoaded.
     */
    static InterstitialAd Admob_Interstitial;

    public static void Load_Interstitial() {
        Fenronor_Interstitial_Ready = false;
        Admob_Interstitial = null;
        if ("Yes".equals(Fenronor_Interstitial_Active)) {
            gameadzonesdk.Fenronor_Interstitial_Webview = MoreGames.Load_Webview(Fenronor_Interstitial_Url, new Runnable() {
                @Override
                public void run() {
                    Fenronor_Interstitial_Ready = true;
                }
            });
        }
        if ("Yes".equals(Admob_Interstitial_Active)) {
            final InterstitialAd interstitialAd = new InterstitialAd(gameadzonesdk.Get_Current_Activity);
            interstitialAd.setAdUnitId(Admob_Interstitial_ID);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing a shown ad starts the next request, so a later Show_Interstitial
                    // finds a fresh ad.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
            Admob_Interstitial = interstitialAd;
        }
    }

    /** The ready house page in a full-screen dialog that back closes, else the loaded AdMob ad, else nothing. */
    public static void Show_Interstitial() {
        // The flag stays true after a show, so each later call shows the same page in a new dialog
        // until the next load.
        if (Fenronor_Interstitial_Ready) {
            Dialog dialog = new Dialog(gameadzonesdk.Get_Current_Activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Detach takes the WebView out of an earlier dialog, if there was one, so that it can
            // become this dialog's content.
            dialog.setContentView(MoreGames.Detach(gameadzonesdk.Fenronor_Interstitial_Webview));
            dialog.show();
        } else if (Admob_Interstitial != null && Admob_Interstitial.isLoaded()) {
            Admob_Interstitial.show();
        }
    }
}
