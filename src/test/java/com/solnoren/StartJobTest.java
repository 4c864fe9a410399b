/*
 * Checks the splash's timed routing without a server by advancing the looper to just short of, and
 * then exactly to, the two-second mark. The stored-token case writes preferences before launch so
 * the splash finds them.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.solnoren.data.local.AppPreference;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.ui.home.HomeActivity;
import com.solnoren.ui.signin.SignInActivity;
import com.solnoren.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Job 1: the splash routes to sign-in (no stored token) or home (token) after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void withoutTokenTheSplashOpensSignInAfterTwoSeconds() {
        Activity splash = AppDriver.launch(SplashActivity.class);
        assertTrue(AppDriver.visibleTexts(splash).contains("Version 3.0"));
        // Nothing is started at 1900 ms; the next 100 ms reach 2000 ms, and sign-in opens.
        AppDriver.idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppDriver.idleFor(Duration.ofMillis(100));
        assertEquals(SignInActivity.class, AppDriver.follow(splash).getClass());
    }

    @Test
    public void aRotatedSplashOpensSignInOnceAndOneLeftWithinTheDelayOpensNothing() {
        // Recreated at 1000 ms, nothing is started by 2900 ms, so the first instance's route, due
        // at 2000 ms, never fired; sign-in comes at 3000 ms, 2000 ms after the recreate.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.idleFor(Duration.ofMillis(1000));
        controller.recreate();
        AppDriver.idleFor(Duration.ofMillis(1900));
        // The application's shadow is read because recreate replaced the activity instance.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.idleFor(Duration.ofMillis(100));
        assertEquals(SignInActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Destroyed at 1000 ms, with 2000 ms more passing beyond the deadline, nothing is started.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.idleFor(Duration.ofMillis(1000));
        controller.pause().stop().destroy();
        AppDriver.idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withTokenTheSplashOpensHomeWithNameAndRole() {
        // The stored first name begins in lower case; the greeting is expected to capitalise it.
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.addValue(PreferenceKeys.USER_ACCESS_TOKEN, "stored-token");
        preference.addValue(PreferenceKeys.USER_FIRST_LAST_NAME, "alice Moreau");
        preference.addValue(PreferenceKeys.USER_ROLE, "Plant Manager");
        Activity splash = AppDriver.launch(SplashActivity.class);
        AppDriver.idleFor(Duration.ofMillis(2000));
        Activity home = AppDriver.follow(splash);
        assertEquals(HomeActivity.class, home.getClass());
        List<String> texts = AppDriver.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Hello, Alice Moreau"));
        assertTrue(texts.toString(), texts.contains("Plant Manager"));
    }
}
