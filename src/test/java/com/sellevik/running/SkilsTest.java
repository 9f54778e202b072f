/*
 * Tests that Skils forwards each of its static calls to the receiver last passed to init, and that
 * init(null) stops forwarding. Recorder stands in for the receiver and keeps each call it gets.
 * Because Skils holds its receiver in static state, each test calls init before making any calls.
 */
package com.sellevik.running;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SkilsTest {
    /** Records each call that reaches it. */
    static class Recorder implements Kingver {
        /**
         * Calls are kept in arrival order, so the assertions check both which calls arrived and in
         * what order.
         */
        final List<String> calls = new ArrayList<>();

        public void newExit() { calls.add("newExit"); }
        public void newInter() { calls.add("newInter"); }
        public void newMore() { calls.add("newMore"); }
        public void newPause() { calls.add("newPause"); }
        public void newRate() { calls.add("newRate"); }
        /**
         * The argument is added to the entry, which shows that Skils passes the string through
         * unchanged.
         */
        public void newShowAd(String s) { calls.add("newShowAd " + s); }
        public void newVideo() { calls.add("newVideo"); }
    }

    private static void callAll() {
        Skils.newExit();
        Skils.newInter();
        Skils.newMore();
        Skils.newPause();
        Skils.newRate();
        Skils.newShowAd("banner");
        Skils.newVideo();
    }

    @Test
    public void eachCallReachesTheLatestReceiverOnce() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        Skils.init(first);
        // The second init replaces the first receiver rather than adding to it, so first must end
        // up with no calls at all.
        Skils.init(second);
        callAll();
        assertEquals(Arrays.asList(), first.calls);
        assertEquals(Arrays.asList("newExit", "newInter", "newMore", "newPause", "newRate",
                "newShowAd banner", "newVideo"), second.calls);
    }

    @Test
    public void initNullTurnsForwardingOff() {
        Recorder receiver = new Recorder();
        Skils.init(receiver);
        // Passing null clears the receiver, so the calls after it reach neither this recorder nor
        // anything else.
        Skils.init(null);
        callAll();
        assertEquals(Arrays.asList(), receiver.calls);
    }
}
