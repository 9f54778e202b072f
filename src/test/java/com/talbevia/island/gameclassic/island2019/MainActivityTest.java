/*
 * Launches MainActivity under Robolectric and drives it only through Skils' static calls. Each
 * test then checks which stubbed ad SDK wrote a log entry, or which intent the activity started.
 * The setup method resets the static state in Skils and UnityAds, builds and starts the activity,
 * and clears the log. Because of that order, launch-time logging and earlier tests do not affect
 * the assertions.
 */
package com.talbevia.island.gameclassic.island2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sellevik.running.Skils;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PAGE = "details?id=com.talbevia.island.gameclassic.island2019";
    private MainActivity activity;

    @Before
    public void launch() {
        // Clears the receiver left by an earlier test, so that Skils.newHome can only be set by
        // this launch.
        Skils.init(null);
        // A null id makes UnityAds.isReady false until the launch sets one.
        UnityAds.initialize(null, null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLog.clear();
    }

    /**
     * Keeps only the ad SDK tags, in log order. Each entry stands for one ad shown.
     */
    private List<String> adsShown() {
        List<String> tags = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals("UnityAds") || item.tag.equals("StartAppAd")) tags.add(item.tag);
        return tags;
    }

    @Test
    public void launchRegistersWithSkilsAndReadiesUnityAds() {
        assertSame(activity, Skils.newHome);
        assertTrue(UnityAds.isReady());
    }

    @Test
    public void interstitialsAlternateStartAppAndUnity() {
        Skils.newInter();
        Skils.newInter();
        // Three calls give StartApp, Unity, StartApp, so the alternation must begin with StartApp
        // on a freshly launched activity.
        Skils.newInter();
        assertEquals(Arrays.asList("StartAppAd", "UnityAds", "StartAppAd"), adsShown());
    }

    @Test
    public void pauseAndVideoShowAUnityAdOnlyWhenOneIsReady() {
        Skils.newPause();
        Skils.newVideo();
        assertEquals(Arrays.asList("UnityAds", "UnityAds"), adsShown());
        // Setting a null game id makes isReady false, so the next pause must show no ad at all.
        UnityAds.initialize(activity, null, null);
        ShadowLog.clear();
        Skils.newPause();
        assertEquals(Arrays.asList(), adsShown());
    }

    @Test
    public void moreShowsAStartAppAd() {
        Skils.newMore();
        assertEquals(Arrays.asList("StartAppAd"), adsShown());
    }

    @Test
    public void rateOpensTheMarketPage() {
        Skils.newRate();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://" + PAGE), market.getData());
        // Masks to these three flags so that any other flags the activity sets do not fail the
        // check.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(flags, market.getFlags() & flags);
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAMarketApp() {
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + PAGE));
        // Registers a resolver for the web page only, so just that intent can be resolved.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browse, new ResolveInfo());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, which makes the market intent fail and the web one start.
        shadowOf(activity.getApplication()).checkActivities(true);
        Skils.newRate();
        assertEquals(browse.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
