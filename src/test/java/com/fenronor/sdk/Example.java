/*
 * Plays a host game against a local ad server and prints what each ad call produces. Its activity
 * connects every lifecycle callback to the matching gameadzonesdk call. The test waits until the
 * SDK has applied the server's settings and finishes the house pages it created. It then calls
 * each show method in turn. await drives the main looper between sleeps so that results posted
 * there are delivered. finishPage fires the page-finished callbacks that the SDK's ready flags
 * depend on.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part: a small game that starts the SDK against the stand-in ad server, then asks for
 * each ad and prints what it put on the screen or started. Run: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Start-up callbacks reach the SDK after super runs, and tear-down callbacks reach it before
     * super, so the order on the way down mirrors the order on the way up.
     */
    public static class Game extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            gameadzonesdk.InitializeSDK(this, "example-game");
        }

        @Override
        protected void onStart() {
            super.onStart();
            gameadzonesdk.Start();
        }

        @Override
        protected void onResume() {
            super.onResume();
            gameadzonesdk.Resume();
        }

        @Override
        protected void onPause() {
            gameadzonesdk.Pause();
            super.onPause();
        }

        @Override
        protected void onStop() {
            gameadzonesdk.Stop();
            super.onStop();
        }

        @Override
        protected void onDestroy() {
            gameadzonesdk.Destroy();
            super.onDestroy();
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms, then idles the main looper so that work posted there in the
        // meantime runs; the loop stops early once done holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** The browser's part: Robolectric's WebView loads nothing, so its page is finished here. */
    static void finishPage(WebView webview) {
        // Calls the client's onPageFinished with the URL last loaded, which runs the Runnable that
        // Load_Webview was given.
        shadowOf(webview).getWebViewClient().onPageFinished(webview, shadowOf(webview).getLastLoadedUrl());
    }

    static void print(String call, Object shown) {
        // A view prints as its class name and its layout size in pixels, for example AdView 320x50
        // at density 1. null and other values print in their string form.
        System.out.println(call + " -> " + (shown instanceof View ? shown.getClass().getSimpleName() + " " + ((View) shown).getLayoutParams().width
                + "x" + ((View) shown).getLayoutParams().height : shown));
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AdServer server = new AdServer(new File("stubs/adserver"));
        // The account segment 1234567890 ends the base URL. The SDK then adds the app key, which
        // the server reads two segments after applicationcall.
        System.setProperty("fenronor.server", server.url() + "1234567890/");
        // Cleared so that await waits for the WebView this run creates, not one left behind by
        // another test.
        gameadzonesdk.Fenronor_MoreGame_Webview = null;
        Activity game = Robolectric.buildActivity(Game.class).setup().get();
        // Returns once this run's more-games WebView exists.
        await(() -> gameadzonesdk.Fenronor_MoreGame_Webview != null);
        // Pages that have no WebView are skipped.
        for (WebView page : new WebView[] {gameadzonesdk.Fenronor_Banner_Webview, gameadzonesdk.Fenronor_Interstitial_Webview, gameadzonesdk.Fenronor_MoreGame_Webview}) {
            if (page != null) {
                finishPage(page);
            }
        }
        gameadzonesdk.Show_Banner_Bottom();
        print("Show_Banner_Bottom", Banner.Banner_View);
        gameadzonesdk.Show_Box_portrait_Center();
        print("Show_Box_portrait_Center", Box.Box_View);
        gameadzonesdk.Show_Interstitial_AD();
        print("Show_Interstitial_AD", ShadowDialog.getLatestDialog().isShowing() ? "dialog of " + gameadzonesdk.Fenronor_Interstitial_Webview.getUrl() : "nothing");
        gameadzonesdk.Show_More_Games();
        print("Show_More_Games", shadowOf(game).getNextStartedActivity());
        gameadzonesdk.Show_Native_ads();
        Intent nativeAds = shadowOf(game).getNextStartedActivity();
        print("Show_Native_ads", nativeAds + ", headline "
                + ((TextView) Robolectric.buildActivity(NativeAds.class, nativeAds).setup().get().findViewById(R.id.ad_headline)).getText());
        server.stop();
    }
}
