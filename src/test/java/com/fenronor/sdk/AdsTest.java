/*
 * Drives each ad type through its load and the gameadzonesdk show and hide calls on a Robolectric
 * activity. The tests assert where each view lands, its gravity and visibility, and which dialog
 * or activity starts. House pages are finished by hand with Example.finishPage, while AdMob loads
 * complete within the test. All tests share the SDK's static fields, so each one sets the fields
 * it relies on.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Banner, box, interstitial, more games and native ads, loaded as onPostExecute does and shown through gameadzonesdk. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * setup takes the activity through create, start and resume, so it has the content frame that
     * addContentView uses.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    {
        // Runs before every test, because JUnit makes a new instance for each one. The field
        // initializers above run first, so activity already exists here. Banner positions start
        // unasked, and AdMob is the banner source.
        gameadzonesdk.Get_Current_Activity = activity;
        Banner.Banner_Top_Call = Banner.Banner_Bottom_Call = Banner.Banner_Hiden_Method_Call = false;
        Banner.Active_Fenronor_Banner = "No";
        Banner.Active_Admob_Banner = "Yes";
        Banner.Admob_Banner_Adunit = "banner-unit";
    }

    private static void assertShown(View view, int gravity) {
        assertEquals(View.VISIBLE, view.getVisibility());
        // The gravity is read from the FrameLayout params that Show_Over_Content gives the view.
        assertEquals(gravity, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
    }

    @Test
    public void bannerShownAtTheBottomMovedToTheTopAndHidden() {
        Banner.Load_Banner();
        gameadzonesdk.Show_Banner_Bottom();
        View banner = Banner.Banner_View;
        assertSame(content, banner.getParent());
        assertShown(banner, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        gameadzonesdk.Show_Banner_Top();
        assertShown(banner, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Moving the banner to the top changes only its layout params, so the content still holds
        // a single child.
        assertEquals(1, content.getChildCount());
        gameadzonesdk.hide_Banner();
        assertEquals(View.GONE, banner.getVisibility());
        float density = activity.getResources().getDisplayMetrics().density;
        // The banner is 320 by 50 dp, rounded to pixels; at density 1.5 this would give "480" and
        // "75".
        assertEquals(String.valueOf(Math.round(320 * density)), gameadzonesdk.Get_Banner_Width());
        assertEquals(String.valueOf(Math.round(50 * density)), gameadzonesdk.Get_Banner_Height());
    }

    @Test
    public void bannerAskedForBeforeItLoadedShowsOnLoadUnlessHidden() {
        Banner.Active_Fenronor_Banner = "Yes";
        Banner.Fenronor_Banner_url = "https://adserver.example/house/banner.html";
        Banner.Load_Banner();
        gameadzonesdk.Show_Banner_Bottom();
        // Nothing is placed until the house page finishes, even though the bottom position was
        // already asked for.
        assertEquals(0, content.getChildCount());
        Example.finishPage(gameadzonesdk.Fenronor_Banner_Webview);
        assertEquals(Banner.Fenronor_Banner_url, shadowOf(gameadzonesdk.Fenronor_Banner_Webview).getLastLoadedUrl());
        // Finishing the page ran Banner_Loaded, which placed the WebView at the requested bottom
        // because no hide came in between.
        assertShown(gameadzonesdk.Fenronor_Banner_Webview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // A second load hides and drops the first banner and starts a new WebView. Hiding it
        // before its page finishes keeps it out of the content altogether.
        Banner.Load_Banner();
        gameadzonesdk.hide_Banner();
        Example.finishPage(gameadzonesdk.Fenronor_Banner_Webview);
        assertNull(gameadzonesdk.Fenronor_Banner_Webview.getParent());
    }

    @Test
    public void boxTakesItsFivePositionsAndHides() {
        Box.Box_Admob_Active = "Yes";
        Box.Admob_Box_id = "box-unit";
        // After loading, the same box view is moved through all five gravities in turn.
        Box.Load_Box();
        gameadzonesdk.Show_Box_portrait_Top();
        assertShown(Box.Box_View, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        gameadzonesdk.Show_Box_portrait_Bottom();
        assertShown(Box.Box_View, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        gameadzonesdk.Show_Box_portrait_Center();
        assertShown(Box.Box_View, Gravity.CENTER);
        gameadzonesdk.Show_Box_Landscape_Left();
        assertShown(Box.Box_View, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        gameadzonesdk.Show_Box_Landscape_Right();
        assertShown(Box.Box_View, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        gameadzonesdk.Hide_Box();
        assertEquals(View.GONE, Box.Box_View.getVisibility());
    }

    @Test
    public void houseInterstitialShowsOnceItsPageFinished() {
        Interstitial.Fenronor_Interstitial_Active = "Yes";
        Interstitial.Admob_Interstitial_Active = "No";
        Interstitial.Load_Interstitial();
        gameadzonesdk.Show_Interstitial_AD();
        // No dialog appears before the page finishes, because the ready flag is still false.
        assertNull(ShadowDialog.getLatestDialog());
        Example.finishPage(gameadzonesdk.Fenronor_Interstitial_Webview);
        gameadzonesdk.Show_Interstitial_AD();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The WebView sits in the dialog's content frame, where Detach and setContentView put it.
        assertSame(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), gameadzonesdk.Fenronor_Interstitial_Webview.getParent());
    }

    @Test
    public void admobInterstitialShowsAndTheNextLoadsAfterItCloses() {
        Interstitial.Fenronor_Interstitial_Active = "No";
        Interstitial.Admob_Interstitial_Active = "Yes";
        Interstitial.Admob_Interstitial_ID = "interstitial-unit";
        Interstitial.Load_Interstitial();
        gameadzonesdk.Show_Interstitial_AD();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Showing consumes the ad. Dismissing it runs onAdClosed, and idling the main looper lets
        // the reload that onAdClosed starts complete.
        assertFalse(Interstitial.Admob_Interstitial.isLoaded());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Interstitial.Admob_Interstitial.isLoaded());
    }

    @Test
    public void moreGamesStartsOnlyOnceItsPageFinished() {
        MoreGames.Fenronor_MoreGame_Url = "https://adserver.example/house/more_games.html";
        MoreGames.Load_MoreGames();
        gameadzonesdk.Show_More_Games();
        // No activity starts while the more-games page has not finished.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Example.finishPage(gameadzonesdk.Fenronor_MoreGame_Webview);
        gameadzonesdk.Show_More_Games();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreGames.class.getName(), started.getComponent().getClassName());
        // A first MoreGames instance takes the WebView, and building a second shows that Detach
        // moves it into the new instance's content.
        Robolectric.buildActivity(MoreGames.class, started).setup();
        MoreGames again = Robolectric.buildActivity(MoreGames.class, started).setup().get();
        assertSame(again.findViewById(android.R.id.content), gameadzonesdk.Fenronor_MoreGame_Webview.getParent());
    }

    @Test
    public void nativeAdShowsItsHeadlineAndCloses() {
        // Reset because another test may already have loaded an ad; with no ad available, nothing
        // starts.
        NativeAds.old_native_Ads_Available = false;
        gameadzonesdk.Show_Native_ads();
        assertNull(shadowOf(activity).getNextStartedActivity());
        NativeAds.Admob_native_Active = "Yes";
        NativeAds.Admob_native_ID = "native-unit";
        NativeAds.Load_Native_ads();
        gameadzonesdk.Show_Native_ads();
        Intent started = shadowOf(activity).getNextStartedActivity();
        NativeAds nativeAds = Robolectric.buildActivity(NativeAds.class, started).setup().get();
        // An ad loaded here carries its unit id as the headline, so this check shows that onCreate
        // bound native_ad's headline.
        assertEquals("native-unit", ((TextView) nativeAds.findViewById(R.id.ad_headline)).getText().toString());
        nativeAds.findViewById(R.id.close).performClick();
        assertTrue(nativeAds.isFinishing());
    }

    @Test
    public void resumeRefreshesNativeAdsAndPauseStops() {
        NativeAds.Admob_native_Active = "Yes";
        NativeAds.Admob_native_ID = "native-unit";
        NativeAds.refershInterval = 30000;
        // Cleared so that only a load started by the handler can set it again.
        NativeAds.native_ad = null;
        gameadzonesdk.Resume();
        // One millisecond short of the 30000 ms interval nothing has loaded; the last millisecond
        // runs the first refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29999));
        assertNull(NativeAds.native_ad);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("native-unit", NativeAds.native_ad.getHeadline());
        gameadzonesdk.Pause();
        NativeAds.native_ad = null;
        // Two full intervals pass after Pause with no load, which shows that the handler's loop
        // was removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
        assertNull(NativeAds.native_ad);
    }
}
