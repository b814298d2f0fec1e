/*
 * Tests the dialog that registers a changed device token with the server. withToken signs in user
 * 1, saves a local token different from the server's, and waits until home shows
 * UpdateFCMTokenDialog. Accepting a valid token stores it as the user's device_token. The push the
 * server sends for it is then delivered through FirebaseMessaging, and the service it starts is
 * run by hand; this must post a notification with the app's title and test text. An empty token is
 * refused with a message shown in the dialog, the dialog stays open, and the server keeps its
 * earlier token.
 */
package com.soltalin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.home.main.MainActivity;
import com.soltalin.notification.update.token.UpdateFCMTokenDialog;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class FcmTokenTest extends InboxScreens {

    /** User 1 on the home screen with a device token other than the one the server has. */
    private static MainActivity withToken(String token) {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        // The local token differs from the one the server holds for user 1, which is what makes
        // home show the dialog.
        session().saveFirebaseToken(token);
        MainActivity main = launch(MainActivity.class);
        // waitLong gives home time to load before the dialog appears.
        waitLong("the token dialog", () -> shown(main, UpdateFCMTokenDialog.class) != null);
        return main;
    }

    @Test
    public void aChangedDeviceTokenIsRegisteredAndItsTestPushPostsANotification() {
        MainActivity main = withToken("fcm-renewed");
        shown(main, UpdateFCMTokenDialog.class).requireView().findViewById(R.id.receiveNotifications).performClick();
        waitFor("the dialog to close", () -> shown(main, UpdateFCMTokenDialog.class) == null);
        JsonObject user = server.state().user("1");
        assertEquals("fcm-renewed", user.get("device_token").getAsString());

        // The push the server sent reaches the device.
        JsonObject push = user.getAsJsonArray("pushes").get(0).getAsJsonObject();
        assertEquals("fcm-renewed", push.get("to").getAsString());
        Map<String, String> data = new HashMap<>();
        // The JSON data values are turned into strings because deliver takes a Map of strings.
        for (String key : push.getAsJsonObject("data").keySet()) data.put(key, push.getAsJsonObject("data").get(key).getAsString());
        FirebaseMessaging.getInstance().deliver(data);
        // The delivery only starts a service, so it has to be run here before any notification
        // exists.
        runStartedServices();
        Notification posted = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.soltalin_notification), shadowOf(posted).getContentTitle().toString());
        assertEquals(main.getString(R.string.notification_test), shadowOf(posted).getContentText().toString());
    }

    @Test
    public void aRefusedRegistrationIsShownAndTheDialogStays() {
        // An empty token makes the server refuse the registration.
        MainActivity main = withToken("");
        UpdateFCMTokenDialog dialog = shown(main, UpdateFCMTokenDialog.class);
        dialog.requireView().findViewById(R.id.receiveNotifications).performClick();
        View window = dialog.getDialog().getWindow().getDecorView();
        // The refusal is looked for in the dialog's own window, because that is where it shows.
        waitFor("the refusal", () -> findByText(window, "The device token field is required.") != null);
        assertNotNull(shown(main, UpdateFCMTokenDialog.class));
        // "fcm-1" is the token the server already had, so a refused registration leaves it as it
        // was.
        assertEquals("fcm-1", server.state().user("1").get("device_token").getAsString());
    }
}
