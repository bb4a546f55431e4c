/*
 * Builds two splash screens: the first is left with back at once, and the second is left alone.
 * The test expects no start at 2.5 s, a MainActivity start within the next 5 s, the second splash
 * finishing shortly after, and no start at all from the one that was left.
 */
package com.dorvetro.dailysportsbets.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensMainActivityAfterThreeSecondsUnlessLeft() throws InterruptedException {
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
        left.onBackPressed();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Thread.sleep(2500);
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Thread.sleep(200);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
