/*
 * Callback set that Skils forwards each of its static calls to.
 */
package com.sellevik.running;

public interface Kingver {
    void newExit();

    void newInter();

    void newMore();

    void newPause();

    void newRate();

    void newShowAd(String s);

    void newVideo();
}
