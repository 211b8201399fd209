package com.fenronor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the more-games page that Load_MoreGames loaded; back closes it. */
public class MoreGames extends Activity {
    public static String Fenronor_MoreGame_Url;
    public static boolean Fenronor_MoreGame_Webview_Load = false;

    public static void Load_MoreGames() {
        Fenronor_MoreGame_Webview_Load = false;
        gameadzonesdk.Fenronor_MoreGame_Webview = Load_Webview(Fenronor_MoreGame_Url, new Runnable() {
            @Override
            public void run() {
                Fenronor_MoreGame_Webview_Load = true;
            }
        });
    }

    /** A WebView made on Get_Current_Activity that loads the url and runs loaded when its page finishes. */
    static WebView Load_Webview(String url, final Runnable loaded) {
        WebView webview = new WebView(gameadzonesdk.Get_Current_Activity);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded.run();
            }
        });
        webview.loadUrl(url);
        return webview;
    }

    /** Takes the view off any earlier parent, so that it can be shown again. */
    static View Detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Detach(gameadzonesdk.Fenronor_MoreGame_Webview));
    }
}
