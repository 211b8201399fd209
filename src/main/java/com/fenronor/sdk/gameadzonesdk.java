/*
 * Acts as the static entry point of an ad SDK. InitializeSDK stores the host activity and key,
 * then starts a background task. That task builds a request URL from device details and fetches a
 * JSON configuration. It writes ad unit ids and on/off flags into static fields of Banner,
 * Interstitial, Box, NativeAds and MoreGames. If no JSON comes back, the ids are read from the
 * manifest meta-data instead, and onPostExecute then starts every ad loader on the UI thread. The
 * lifecycle methods only start or stop the native-ads handler, and InitializeSDK must run before
 * any method that touches Get_Current_Activity.
 */
package com.fenronor.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class gameadzonesdk {
    /**
     * Holds "NO" until InitializeSDK replaces it; it becomes the first path segment of the request
     * URL.
     */
    public static String FenroNor_UniqueKey = "NO";
    /**
     * Null until InitializeSDK; it is used for preferences, intents, manifest metadata and
     * runOnUiThread.
     */
    public static Activity Get_Current_Activity;
    public static WebView Fenronor_Banner_Webview;
    public static WebView Fenronor_Interstitial_Webview;
    public static WebView Fenronor_MoreGame_Webview;
    /**
     * Written by the background task and read by onPostExecute to choose between the server and
     * fallback loading paths.
     */
    public static Boolean Server_down = false;

    public static void Start() {
        Log.e("fenronor onStart", "fenronor onStart");
    }

    /**
     * Stop, Pause and Destroy all stop the native-ads handler, and only Resume restarts it.
     */
    public static void Stop() {
        NativeAds.destroyHandler();
        Log.e("fenronor onStop", "fenronor onStop");
    }

    public static void Pause() {
        NativeAds.destroyHandler();
        Log.e("fenronor onPause", "fenronor onPause");
    }

    public static void Resume() {
        NativeAds.startHandler();
        Log.e("fenronor onResume", "fenronor onResume");
    }

    public static void Destroy() {
        NativeAds.destroyHandler();
        Log.e("fenronor onDestroy", "fenronor onDestroy");
    }

    /**
     * Both statics are assigned before execute because doInBackground reads them;
     * AsyncTask.execute is meant to be called from the UI thread.
     */
    public static void InitializeSDK(Activity activity, String ap_token) {
        FenroNor_UniqueKey = ap_token;
        Get_Current_Activity = activity;
        new AsyncTaskParseJson().execute();
    }

    public static void Coppa_Active() {
    }

    /**
     * The position flags are written before Banner_Show so that call sees them; top and bottom are
     * always set opposite to each other, and the hidden flag is cleared.
     */
    public static void Show_Banner_Bottom() {
        Banner.Banner_Hiden_Method_Call = false;
        Banner.Banner_Bottom_Call = true;
        Banner.Banner_Top_Call = false;
        Banner.Banner_Show();
    }

    public static void Show_Banner_Top() {
        Banner.Banner_Hiden_Method_Call = false;
        Banner.Banner_Top_Call = true;
        Banner.Banner_Bottom_Call = false;
        Banner.Banner_Show();
    }

    /**
     * Sets the hidden flag first so Banner code can tell the banner was hidden on purpose.
     */
    public static void hide_Banner() {
        Banner.Banner_Hiden_Method_Call = true;
        Log.e("hide_Banner", " hide_Banner");
        Banner.Banner_Hiden();
    }

    public static void Show_Interstitial_AD() {
        Interstitial.Show_Interstitial();
    }

    /**
     * Does nothing until the MoreGames webview has reported a load; otherwise it opens MoreGames
     * as its own activity.
     */
    public static void Show_More_Games() {
        if (MoreGames.Fenronor_MoreGame_Webview_Load) {
            Intent intent = new Intent(Get_Current_Activity, MoreGames.class);
            Get_Current_Activity.startActivity(intent);
        }
    }

    /**
     * Same gate for native ads: the activity opens only while an earlier native ad is flagged
     * available.
     */
    public static void Show_Native_ads() {
        if (NativeAds.old_native_Ads_Available) {
            Intent intent = new Intent(Get_Current_Activity, NativeAds.class);
            Get_Current_Activity.startActivity(intent);
        }
    }

    public static void Show_Box_portrait_Top() {
        Box.Box_portrait_Top();
    }

    public static void Show_Box_portrait_Bottom() {
        Box.Box_portrait_Bottom();
    }

    public static void Show_Box_portrait_Center() {
        Log.e("Show_Box_portrait_Center", " Show_Box_portrait_Center");
        Box.Box_portrait_Center();
    }

    public static void Show_Box_Landscape_Left() {
        Log.e("Show_Box_Landscape_Left", " Show_Box_Landscape_Left");
        Box.Box_Landscape_Left();
    }

    public static void Show_Box_Landscape_Right() {
        Box.Box_Landscape_Right();
    }

    public static void Hide_Box() {
        Log.e("Hide_Box", " Hide_Box");
        Box.Box_hiden();
    }

    public static String Get_Banner_Width() {
        return Banner.Banner_Width();
    }

    public static String Get_Banner_Height() {
        return Banner.Banner_Height();
    }

    /**
     * These three return fixed values; getPackage returns the SDK's own package, not the host
     * app's.
     */
    public static String getsdkversion() {
        return String.valueOf(5);
    }

    public static String getAppVersion() {
        return String.valueOf(1);
    }

    public static String getPackage() {
        return "com.fenronor.sdk";
    }

    /**
     * Uses a flag stored in "MyPrefsFile", which outlives restarts. The first call ever writes
     * false with a synchronous commit and returns "1", and every later call returns "5". It is
     * called once per initialization while the URL is built.
     */
    public static String gethowtimeopen() {
        String timeopen;
        SharedPreferences settings = Get_Current_Activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        if (settings.getBoolean("my_first_time", true)) {
            Log.d("Comments", "First time");
            settings.edit().putBoolean("my_first_time", false).commit();
            timeopen = String.valueOf(1);
        } else {
            timeopen = String.valueOf(5);
        }
        return timeopen;
    }

    public static String getCountry() {
        return "abc";
    }

    public static String getLanguage() {
        // Dots, slashes, spaces and parentheses become underscores so the value fits in one URL
        // path segment, e.g. "English (United Kingdom)" becomes "English__United_Kingdom_".
        return Locale.getDefault().getDisplayLanguage().replaceAll("[./ ()]", "_");
    }

    public static String getDeviceModel() {
        // Same sanitising for the model name, e.g. "Pixel 7" becomes "Pixel_7".
        return Build.MODEL.replaceAll("[/ ().]", "_");
    }

    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    // Falls back to Build.ID when ad tracking is limited or the advertising id is unavailable.
    public static String getDeviceId() {
        String device_id;
        try {
            // getAdvertisingIdInfo blocks and must not run on the main thread; here it is reached
            // only from doInBackground.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Get_Current_Activity.getApplicationContext());
            if (adInfo.isLimitAdTrackingEnabled()) {
                device_id = Build.ID;
            } else {
                device_id = adInfo.getId();
            }
        } catch (IOException e) {
            device_id = Build.ID;
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            device_id = Build.ID;
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            device_id = Build.ID;
            e.printStackTrace();
        }
        return device_id;
    }

    /**
     * Reads the system display metrics, not the activity's. Width greater than height gives
     * "Landscape", and height greater gives "Portrait". Equal sides return null, which string
     * concatenation in the URL turns into "null".
     */
    public static String getOreintation() {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        if (width > height) {
            return "Landscape";
        } else if (width >= height) {
            return null;
        } else {
            return "Portrait";
        }
    }

    /**
     * Converts pixels to dp by dividing by density and truncating, e.g. 1080x2400 at density 2.75
     * gives "392x872".
     */
    public static String getScreenSize() {
        DisplayMetrics metrics = Get_Current_Activity.getResources().getDisplayMetrics();
        float heightPixels = metrics.heightPixels;
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        float dpHeight = heightPixels / density;
        float dpWidth = widthPixels / density;
        return ((int) dpWidth) + "x" + ((int) dpHeight);
    }

    /**
     * Fetches and applies the SDK configuration off the UI thread, then hands ad loading back to
     * the UI thread; doInBackground always returns null.
     */
    public static class AsyncTaskParseJson extends AsyncTask<String, String, String> {
        final String TAG = "AsyncTaskParseJson.java";
        /**
         * The base URL can be overridden through the fenronor.server system property; the key and
         * twelve device fields are appended to it as path segments.
         */
        String shorturl = System.getProperty("fenronor.server", "https://adserver.example/apis/applicationcall/1234567890/");

        @Override
        protected String doInBackground(String... params) {
            try {
                // Segment order is key, model, ad id, orientation, screen size, app version,
                // package, language, country, OS version, SDK version and open count, and
                // gethowtimeopen consumes the first-run flag here.
                String Url = this.shorturl + gameadzonesdk.FenroNor_UniqueKey + "/" + gameadzonesdk.getDeviceModel() + "/" + gameadzonesdk.getDeviceId() + "/" + gameadzonesdk.getOreintation() + "/" + gameadzonesdk.getScreenSize() + "/" + gameadzonesdk.getAppVersion() + "/" + gameadzonesdk.getPackage() + "/" + gameadzonesdk.getLanguage() + "/" + gameadzonesdk.getCountry() + "/" + gameadzonesdk.getDeviceOSVersion() + "/" + gameadzonesdk.getsdkversion() + "/" + gameadzonesdk.gethowtimeopen();
                JsonParser jParser = new JsonParser();
                JSONObject json = jParser.getJSONFromUrl(Url);
                // A null result takes the manifest fallback path instead of parsing.
                if (json == null) {
                    Log.e("FenroNor_json Null", "FenroNor_json Null");
                    // Server unreachable: fall back to the ad unit ids declared in the manifest meta-data.
                    try {
                        gameadzonesdk.Server_down = true;
                        // Without GET_META_DATA, metaData is null.
                        Bundle bundle = gameadzonesdk.Get_Current_Activity.getPackageManager().getApplicationInfo(gameadzonesdk.Get_Current_Activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        // Each id comes from a meta-data key of the same purpose, and all four
                        // Active flags are then forced to "Yes", so every ad type is tried through
                        // AdMob.
                        Banner.Admob_Banner_Adunit = bundle.getString("fenronor_admob_banner");
                        Interstitial.Admob_Interstitial_ID = bundle.getString("fenronor_admob_interstitial");
                        Box.Admob_Box_id = bundle.getString("fenronor_admob_box");
                        NativeAds.Admob_native_ID = bundle.getString("fenronor_admob_nativeads");
                        Interstitial.Admob_Interstitial_Active = "Yes";
                        Box.Box_Admob_Active = "Yes";
                        Banner.Active_Admob_Banner = "Yes";
                        NativeAds.Admob_native_Active = "Yes";
                        Log.e("Banner_meta_data", Banner.Admob_Banner_Adunit);
                        Log.e("interstitial_meta_data", Interstitial.Admob_Interstitial_ID);
                        Log.e("Box_meta_data", Box.Admob_Box_id);
                        Log.e("Native_ads_meta_data", NativeAds.Admob_native_ID);
                        return null;
                    } catch (Exception e) {
                        Log.e(TAG, "Dear developer.Option configure <meta-data android:name=\"fenronor_meta_data\" android:value=\"fenronor_Value\"/> in your AndroidManifest.xml file.");
                        return null;
                    }
                }
                // Cleared before parsing, so a later JSONException leaves Server_down false with
                // only the fields read up to that point updated.
                gameadzonesdk.Server_down = false;
                JSONObject applicaton_call = json.getJSONObject("applicationcall");
                JSONObject ad_ids_settings = applicaton_call.getJSONObject("ad_id_settings");
                // getString throws JSONException for any absent key, so key names must match the
                // server response exactly, including "admob_interstital_id".
                Banner.Admob_Banner_Adunit = ad_ids_settings.getString("admob_banner_id");
                Interstitial.Admob_Interstitial_ID = ad_ids_settings.getString("admob_interstital_id");
                Box.Admob_Box_id = ad_ids_settings.getString("admob_box_id");
                NativeAds.Admob_native_ID = ad_ids_settings.getString("admob_native_id");
                JSONObject Interstitial_settings = applicaton_call.getJSONObject("interstital_settings");
                Interstitial.Fenronor_Interstitial_Url = Interstitial_settings.getString("ad_url");
                Interstitial.Admob_Interstitial_Active = Interstitial_settings.getString("interstital_admob");
                Interstitial.Fenronor_Interstitial_Active = Interstitial_settings.getString("interstital_fenronor");
                JSONObject Box_settings = applicaton_call.getJSONObject("box_settings");
                Box.Box_Admob_Active = Box_settings.getString("box_admob");
                Box.Box_Fenronor_Active = Box_settings.getString("box_fenronor");
                JSONObject banner_settings = applicaton_call.getJSONObject("banner_settings");
                Banner.Fenronor_Banner_url = banner_settings.getString("ad_url");
                Banner.Active_Admob_Banner = banner_settings.getString("banner_admob");
                Banner.Active_Fenronor_Banner = banner_settings.getString("banner_fenronor");
                JSONObject more_apps = applicaton_call.getJSONObject("more_apps");
                MoreGames.Fenronor_MoreGame_Url = more_apps.getString("MoreApps");
                JSONObject Native_settings = applicaton_call.getJSONObject("native_settings");
                NativeAds.Admob_native_Active = Native_settings.getString("native_admob");
                // refresh_rate arrives as a string of seconds and is stored in milliseconds, e.g.
                // "30" becomes 30000.
                NativeAds.refershInterval = Integer.parseInt(Native_settings.getString("refresh_rate")) * 1000;
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String data) {
            // onPostExecute already runs on the UI thread, so runOnUiThread executes the block
            // immediately.
            gameadzonesdk.Get_Current_Activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The more-games URL is set only by a server answer, so those games load only
                    // then; on fallback the native refresh is fixed at 900000 ms, which is 15
                    // minutes.
                    if (!gameadzonesdk.Server_down) {
                        MoreGames.Load_MoreGames();
                    } else {
                        NativeAds.refershInterval = 900000;
                    }
                    // Both paths load interstitial, banner, box and native ads with whatever ids
                    // and flags were set above.
                    Interstitial.Load_Interstitial();
                    Banner.Load_Banner();
                    Box.Load_Box();
                    NativeAds.Load_Native_ads();
                }
            });
        }
    }
}
