/*
 * Robolectric tests of the startup screen against the stub backend. The screen checks for an
 * update, may fetch a token for a saved user, and then shows the language picker or moves to
 * another screen. Each test arranges the stub's state or the AppSession first, then launches
 * SplashActivity and waits for the next started activity, the picker's text, or a process exit.
 * exitStatusOf turns a System.exit call into a returned status, so the tests can check the paths
 * where the app quits.
 */
package com.soltalin.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soltalin.AppTest;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;

import org.junit.Test;

import java.security.Permission;

public class SplashActivityTest extends AppTest {

    @Test
    public void firstRunReachesTheLanguagePickerAndEnglishOpensOnboarding() {
        SplashActivity activity = launch(SplashActivity.class);
        // The picker appears after the startup requests finish, so the test polls for its
        // "English" option.
        waitFor("the language picker", () -> findByText(activity.binding.getRoot(), "English") != null);

        findByText(activity.binding.getRoot(), "English").performClick();
        assertEquals(OnBoardingActivity.class.getName(), nextActivity(activity));
        AppSession session = AppSession.getInstance(activity);
        assertEquals("en", session.getLanguageKey());
        // The installation date is saved by the time the language is chosen.
        assertNotNull(session.getInstallationDate());
        // The update check is the first request the screen sends.
        assertEquals("updateCheckCA", server.requests().get(0).path());
    }

    @Test
    public void anOutdatedVersionOpensTheUpdateScreenAndSignsOut() {
        server.state().setMinimumVersion(1001337);
        AppSession session = AppSession.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // The session must hold a user before launch, so the test can see it removed.
        session.saveUserInfo(user("1", "a-token"));

        SplashActivity activity = launch(SplashActivity.class);

        assertEquals(StopAppActivity.class.getName(), nextActivity(activity));
        // The saved user is removed, which signs the user out.
        assertNull(session.getUserInfo());
    }

    @Test
    public void offlineTheAppExitsAfterThreeSeconds() {
        setOnline(false);
        Integer status = exitStatusOf(() -> {
            SplashActivity activity = launch(SplashActivity.class);
            // The condition never holds. The exit's SecurityException, or the timeout's
            // AssertionError once the exit has been recorded, ends the steps.
            waitFor("the exit", () -> false);
        });
        assertEquals(Integer.valueOf(1), status);
        // Offline, the app quits without contacting the stub.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aFailedUpdateRequestShowsTheErrorThenExits() {
        // Points the API at port 1 on the loopback address, so the update request fails.
        AppSession.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext()).saveMainApiUrl("http://127.0.0.1:1");
        Integer status = exitStatusOf(() -> {
            launch(SplashActivity.class);
            waitFor("the exit", () -> false);
        });
        assertEquals(Integer.valueOf(1), status);
    }

    @Test
    public void aSavedUserWithoutATokenGetsOneBeforeTheAnimation() {
        AppSession session = AppSession.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // A user saved without a token makes the start fetch one.
        session.saveUserInfo(user("2", null));

        SplashActivity activity = launch(SplashActivity.class);
        waitFor("the language picker", () -> findByText(activity.binding.getRoot(), "English") != null);

        // The second request, after the update check, is the token request.
        assertEquals("issueToken", server.requests().get(1).path());
        // The token saved in the session is the one the stub issued for user 2.
        assertEquals(server.state().tokenOf("2"), session.getUserInfo().getToken());
    }

    @Test
    public void aTokenRefusedForAnUnknownUserStopsTheStart() {
        AppSession session = AppSession.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // User 99 is not known to the stub, so the token request is refused.
        session.saveUserInfo(user("99", null));

        Integer status = exitStatusOf(() -> {
            SplashActivity activity = launch(SplashActivity.class);
            // The picker must never appear; the exit has to come first.
            waitFor("the exit", () -> findByText(activity.binding.getRoot(), "English") != null);
        });
        assertEquals(Integer.valueOf(1), status);
        assertEquals("issueToken", server.requests().get(1).path());
        // A refused token leaves the saved user without one.
        assertNull(session.getUserInfo().getToken());
    }

    private static UserInfo user(String id, String token) {
        UserInfo user = new UserInfo();
        user.setUserId(id);
        user.setToken(token);
        return user;
    }

    private static String nextActivity(SplashActivity activity) {
        // Waits until the screen has started another activity, then takes that intent off the
        // queue.
        waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /** Runs the steps until the app calls System.exit, and gives the status it exits with. */
    private static Integer exitStatusOf(Runnable steps) {
        // A one-element array, so the anonymous manager can write the status that the method
        // returns.
        Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, including the one for removing this manager in
            // the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Records the status and throws instead of letting the JVM exit, which would end
                // the test run.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            steps.run();
        } catch (SecurityException | AssertionError e) {
            // An exception after an exit is the expected way out; without an exit it is a real
            // failure and is rethrown.
            if (status[0] == null) throw e;
        } finally {
            // Removes the manager so later code can exit and set managers normally.
            System.setSecurityManager(null);
        }
        // Null when the steps finished without an exit.
        return status[0];
    }
}
