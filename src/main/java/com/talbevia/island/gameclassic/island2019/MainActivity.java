/*
 * Unity game activity that registers itself with Skils, starts two ad SDKs, and turns forwarded
 * calls into ad shows or a store page. Interstitial requests alternate between the Unity Ads and
 * StartApp shows using a call counter. Video requests go straight to the Unity Ads path.
 */
package com.talbevia.island.gameclassic.island2019;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sellevik.running.Kingver;
import com.sellevik.running.Skils;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity implements Kingver {
    /**
     * Counts newInter calls; its parity picks the ad network.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered before the SDK inits, so Skils forwarding still works if an initializer
            // throws into the empty catch.
            Skils.init(this);
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", null);
            StartAppAd.init(this, "YOUR_STARTAPP_APP_ID", "");
        } catch (Exception e) {
        }
    }


    @Override
    public void newInter() {
        // Odd counts (1, 3, ...) go to newMore and even counts (2, 4, ...) go to newPause. After
        // wrapping past Integer.MAX_VALUE, odd negatives give -1 here, so parity still alternates.
        count++;
        if (count % 2 == 0) newPause();
        else newMore();
    }

    @Override
    public void newRate() {
        // Tries the Play Store app's market URI first; if no activity handles it, the catch opens
        // the same listing over http.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    @Override
    public void newExit() {
    }

    @Override
    public void newPause() {

        // runOnUiThread lets callers on any thread trigger the show; if no ad is ready, nothing is
        // shown and there is no retry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (UnityAds.isReady()) {
                        UnityAds.show(MainActivity.this);
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public void newMore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // No readiness check here; any exception from the SDK is swallowed.
                    StartAppAd.showAd(MainActivity.this);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void newVideo() {
        newPause();
    }

    @Override
    public void newShowAd(String s) {

    }

}
