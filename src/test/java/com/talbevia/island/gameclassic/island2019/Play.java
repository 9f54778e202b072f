/*
 * Starts whatever activity the launcher intent names, reading the class by reflection rather than
 * naming it. It then runs each space-separated entry of the "calls" property as a static Skils
 * method. After each call it prints that call's ad log entries and every activity the call
 * started.
 */
package com.talbevia.island.gameclassic.island2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sellevik.running.Skils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app as the launcher does, then makes the Skils calls named in the
 * system property "calls" as the game's scripts would, printing what each one caused.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("launched " + activity.getClass().getName());
        // The default empty string splits into one empty entry, which the next line skips.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            // Clears the log so the output lists only what this one call caused.
            ShadowLog.clear();
            // The limit of 2 keeps any further colons in the argument. For example,
            // "newShowAd:a:b" invokes newShowAd("a:b").
            String[] parts = call.split(":", 2);
            // Only a missing method is reported and skipped. Any other reflection failure,
            // including an exception thrown inside the call, ends the run.
            try {
                if (parts.length == 2)
                    Skils.class.getMethod(parts[0], String.class).invoke(null, parts[1]);
                else
                    Skils.class.getMethod(call).invoke(null);
            } catch (NoSuchMethodException e) {
                System.out.println(call + ": no such call");
                continue;
            }
            System.out.println(call + ":");
            for (ShadowLog.LogItem item : ShadowLog.getLogs())
                if (item.tag.equals("UnityAds") || item.tag.equals("StartAppAd"))
                    System.out.println("  " + item.tag + ": " + item.msg);
            // Drains the queue of started activities, so intents from this call are not printed
            // again after the next one.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
                System.out.println("  started " + started.getAction() + " " + started.getData());
        }
    }
}
