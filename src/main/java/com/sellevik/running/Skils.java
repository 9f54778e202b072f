/*
 * Holds one Kingver in a static field and exposes static methods that forward each call to it.
 * Callers can trigger the registered receiver's actions without holding a reference to it.
 */
package com.sellevik.running;

public class Skils {
    private static final String TAG = "DEGBUG_TEST";
    private static final boolean DEGBUG = false;
    /**
     * Stays null until init runs; every forwarder checks it, so calls made before then are
     * silently dropped.
     */
    public static Kingver newHome = null;


    /**
     * Replaces any earlier receiver; passing null turns forwarding off.
     */
    public static void init(Kingver home) {
        newHome = home;
    }

    public static void newExit() {
        if (newHome != null)
            newHome.newExit();
    }

    public static void newInter() {
        if (newHome != null)
            newHome.newInter();
    }

    public static void newMore() {
        if (newHome != null)
            newHome.newMore();
    }

    public static void newPause() {
        if (newHome != null)
            newHome.newPause();
    }

    public static void newRate() {
        if (newHome != null)
            newHome.newRate();
    }

    public static void newVideo() {
        if (newHome != null)
            newHome.newVideo();
    }

    public static void newShowAd(String s) {
        if (newHome != null)
            newHome.newShowAd(s);
    }
}
