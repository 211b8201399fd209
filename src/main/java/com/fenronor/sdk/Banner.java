package com.fenronor.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Banner {
    public static String Admob_Banner_Adunit;
    public static String Active_Admob_Banner;
    public static String Fenronor_Banner_url;
    public static String Active_Fenronor_Banner;
    public static boolean Banner_Top_Call = false;
    public static boolean Banner_Bottom_Call = false;
    public static boolean Banner_Hiden_Method_Call = false;
    // The banner that has loaded, house page or AdMob view; null until then.
    static View Banner_View;

    /**
     * The house banner when Active_Fenronor_Banner is "Yes", else the AdMob banner when
     * Active_Admob_Banner is "Yes". Once loaded it is shown if a position was asked for and not
     * hidden since.
     */
    public static void Load_Banner() {
        // A banner from an earlier InitializeSDK is hidden and let go.
        Banner_Hiden();
        Banner_View = null;
        if ("Yes".equals(Active_Fenronor_Banner)) {
            gameadzonesdk.Fenronor_Banner_Webview = MoreGames.Load_Webview(Fenronor_Banner_url, new Runnable() {
                @Override
                public void run() {
                    Banner_Loaded(gameadzonesdk.Fenronor_Banner_Webview);
                }
            });
        } else if ("Yes".equals(Active_Admob_Banner)) {
            final AdView adView = new AdView(gameadzonesdk.Get_Current_Activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(Admob_Banner_Adunit);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Banner_Loaded(adView);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    static void Banner_Loaded(View view) {
        Banner_View = view;
        if ((Banner_Top_Call || Banner_Bottom_Call) && !Banner_Hiden_Method_Call) {
            Banner_Show();
        }
    }

    public static void Banner_Show() {
        Show_Over_Content(Banner_View, AdSize.BANNER, (Banner_Top_Call ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
    }

    public static void Banner_Hiden() {
        if (Banner_View != null) {
            Banner_View.setVisibility(View.GONE);
        }
    }

    public static String Banner_Width() {
        return String.valueOf(AdSize.BANNER.getWidthInPixels(gameadzonesdk.Get_Current_Activity));
    }

    public static String Banner_Height() {
        return String.valueOf(AdSize.BANNER.getHeightInPixels(gameadzonesdk.Get_Current_Activity));
    }

    /**
     * Puts a loaded ad over the activity's content at the given size and gravity and makes it
     * visible; a view already placed is moved rather than added again. Banner and Box share it.
     */
    static void Show_Over_Content(View view, AdSize size, int gravity) {
        if (view == null) {
            return;
        }
        Activity activity = gameadzonesdk.Get_Current_Activity;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.getWidthInPixels(activity), size.getHeightInPixels(activity), gravity);
        if (view.getParent() == null) {
            activity.addContentView(view, params);
        } else {
            view.setLayoutParams(params);
        }
        view.setVisibility(View.VISIBLE);
    }
}
