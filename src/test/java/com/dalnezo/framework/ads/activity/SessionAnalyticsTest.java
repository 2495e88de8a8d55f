package com.dalnezo.framework.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Umeng keeps the first Application it is given in static fields, so this class runs alone in its
 * own JVM (surefire reuseForks=false).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionAnalyticsTest {

    /** Umeng writes its session times on its own thread. */
    private static boolean waitFor(SharedPreferences umeng, String key) throws InterruptedException {
        for (int i = 0; i < 50 && umeng.getLong(key, 0) == 0; i++) {
            Thread.sleep(100);
        }
        return umeng.getLong(key, 0) > 0;
    }

    @Test
    public void resumeAndPauseReportTheSessionToUmeng() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences umeng = controller.get().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        assertTrue(waitFor(umeng, "a_start_time"));
        assertEquals(0, umeng.getLong("a_end_time", 0));
        controller.pause();
        assertTrue(waitFor(umeng, "a_end_time"));
    }
}
