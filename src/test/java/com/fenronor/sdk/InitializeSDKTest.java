/*
 * Checks InitializeSDK against three cases: the local ad server answering, nothing listening, and
 * nothing listening with no manifest metadata to fall back on. It also checks that JsonParser
 * gives null for a 404 and for a body that is not JSON, and checks the values that gethowtimeopen
 * returns. Each server case waits for a value that the SDK's settings path sets before it asserts
 * anything.
 */
package com.fenronor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InitializeSDKTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void settingsFromTheServerLandInTheAdClasses() throws Exception {
        AdServer server = new AdServer(new File("stubs/adserver"));
        System.setProperty("fenronor.server", server.url() + "1234567890/");
        gameadzonesdk.Fenronor_MoreGame_Webview = null;
        gameadzonesdk.InitializeSDK(activity, "example-game");
        Example.await(() -> gameadzonesdk.Fenronor_MoreGame_Webview != null);
        server.stop();
        // The path carries the account and app key, then the device and app facts in this fixed
        // order, joined by "/". Any change of order in the SDK fails here.
        assertEquals(String.join("/", "/apis/applicationcall/1234567890/example-game", gameadzonesdk.getDeviceModel(), gameadzonesdk.getDeviceId(),
                gameadzonesdk.getOreintation(), gameadzonesdk.getScreenSize(), "1", "com.fenronor.sdk", gameadzonesdk.getLanguage(), "abc", gameadzonesdk.getDeviceOSVersion(), "5", "1"),
                server.lastPath);
        assertFalse(gameadzonesdk.Server_down);
        // The settings from example-game.json reached each ad class: the unit ids, the house
        // interstitial flag and the 30000 ms native interval.
        assertEquals("example-banner-unit", Banner.Admob_Banner_Adunit);
        assertEquals("Yes", Interstitial.Fenronor_Interstitial_Active);
        assertEquals("example-box-unit", Box.Admob_Box_id);
        assertEquals(30000, NativeAds.refershInterval);
        assertEquals("https://adserver.example/house/more_games.html", shadowOf(gameadzonesdk.Fenronor_MoreGame_Webview).getLastLoadedUrl());
        // The AdMob interstitial and a native ad have also loaded, so those loads ran with the
        // applied settings.
        assertTrue(Interstitial.Admob_Interstitial.isLoaded());
        assertTrue(NativeAds.old_native_Ads_Available);
    }

    @Test
    public void serverDownTakesTheManifestMetaData() throws Exception {
        Bundle metaData = new Bundle();
        for (String ad : new String[] {"banner", "interstitial", "box", "nativeads"}) {
            // Each key is fenronor_admob_ plus the ad name, so fenronor_admob_banner maps to
            // banner-unit.
            metaData.putString("fenronor_admob_" + ad, ad + "-unit");
        }
        // Robolectric's mutable package info puts this Bundle in the application metadata.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        // All four flags start at "No", so the test can see the fallback switch them to "Yes".
        Interstitial.Admob_Interstitial_Active = Box.Box_Admob_Active = Banner.Active_Admob_Banner = NativeAds.Admob_native_Active = "No";
        initializeWithNothingListening();
        assertTrue(gameadzonesdk.Server_down);
        assertEquals("banner-unit", Banner.Admob_Banner_Adunit);
        assertEquals("interstitial-unit", Interstitial.Admob_Interstitial_ID);
        assertEquals("box-unit", Box.Admob_Box_id);
        assertEquals("nativeads-unit", NativeAds.Admob_native_ID);
        assertEquals("Yes Yes Yes Yes", String.join(" ", Interstitial.Admob_Interstitial_Active, Box.Box_Admob_Active, Banner.Active_Admob_Banner, NativeAds.Admob_native_Active));
    }

    @Test
    public void serverDownWithoutMetaDataLogsTheHint() throws Exception {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = null;
        initializeWithNothingListening();
        assertTrue(ShadowLog.getLogsForTag("AsyncTaskParseJson.java").get(0).msg.startsWith("Dear developer"));
    }

    private void initializeWithNothingListening() throws Exception {
        int port;
        // Binding port 0 gets a free port. Closing the socket at once leaves nothing listening
        // there, so the SDK's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("fenronor.server", "http://127.0.0.1:" + port + "/apis/applicationcall/1234567890/");
        // Zero marks the wait: await returns once the server-down path has put the interval back
        // to 900000.
        NativeAds.refershInterval = 0;
        gameadzonesdk.InitializeSDK(activity, "example-game");
        Example.await(() -> NativeAds.refershInterval == 900000);
    }

    @Test
    public void jsonParserGivesNullForAMissingOrBrokenSettingsFile() throws Exception {
        File folder = Files.createTempDirectory("apps").toFile();
        Files.write(new File(folder, "broken.json").toPath(), "not json".getBytes());
        AdServer server = new AdServer(folder);
        // "1/missing/" splits to "", apis, applicationcall, 1, missing, so the server looks for
        // missing.json, finds none and answers 404.
        assertNull(new JsonParser().getJSONFromUrl(server.url() + "1/missing/"));
        // broken.json exists, so the server answers 200 with the body "not json", and the
        // JSONException turns into null.
        assertNull(new JsonParser().getJSONFromUrl(server.url() + "1/broken/"));
        server.stop();
    }

    @Test
    public void gethowtimeopenIsOneOnlyTheFirstTime() {
        gameadzonesdk.Get_Current_Activity = activity;
        assertEquals("1", gameadzonesdk.gethowtimeopen());
        assertEquals("5", gameadzonesdk.gethowtimeopen());
    }
}
