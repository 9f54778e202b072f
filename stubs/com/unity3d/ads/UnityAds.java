// Stand-in for the Unity Ads SDK: it keeps the game id and logs each ad that it would show.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    private static String gameId;

    public static void initialize(Activity activity, String id, Object listener) {
        gameId = id;
    }

    /**
     * Any id means ready; the real SDK waits for a loaded ad.
     */
    public static boolean isReady() {
        return gameId != null;
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "Unity ad shown for game " + gameId);
    }
}
