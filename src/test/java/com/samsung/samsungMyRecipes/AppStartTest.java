/*
 * Checks the splash screen's timed hand-off under Robolectric. Device.prepare gives the app a
 * signature, storage and permissions, and then the splash is set up. The test advances the main
 * looper by virtual time and expects MainActivity to be started and the splash to be finishing.
 */
package com.samsung.samsungMyRecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.samsung.samsungMyRecipes.activities.LandingBrandsActivity;
import com.samsung.samsungMyRecipes.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Page.class)
public class AppStartTest {

    @Test
    public void splashOpensMainActivityAfterTwoSecondsAndFinishes() {
        Device.prepare();
        ActivityController<LandingBrandsActivity> splash = Robolectric.buildActivity(LandingBrandsActivity.class).setup();
        // Nothing may start before the clock moves. Idling the main looper by two seconds runs the
        // delayed hand-off without any real waiting.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
