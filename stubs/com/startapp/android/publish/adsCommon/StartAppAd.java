// Stand-in for the StartApp ad SDK: it keeps the app id and logs each ad that it would show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private static String appId;

    public static void init(Context context, String id, String extra) {
        appId = id;
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp ad shown for app " + appId);
    }
}
