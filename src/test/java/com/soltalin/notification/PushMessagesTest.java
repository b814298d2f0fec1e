/*
 * Tests two push paths handled through FirebaseMessaging. A message whose source is webengage has
 * to reach WebEngage, which logs "push received", and must not post a notification. A rotated
 * token has to be saved in the session and sent to the server for the signed-in user. Both tests
 * run the services the delivery started, because the test environment doesn't run them on its own.
 */
package com.soltalin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

public class PushMessagesTest extends InboxScreens {

    @Test
    public void aWebEngagePushGoesToWebEngageWithoutANotification() {
        FirebaseMessaging.getInstance().deliver(Map.of("source", "webengage", "message_data", "{\"title\":\"Offer\"}"));
        runStartedServices();
        assertTrue(ShadowLog.getLogsForTag("WebEngage").stream().anyMatch(l -> l.msg.startsWith("push received")));
        NotificationManager notifications = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aRenewedTokenIsKeptAndSentToTheServer() {
        // A signed-in user 1 is needed so that the updateToken request has a user_id to send.
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        FirebaseMessaging.getInstance().rotateToken();
        runStartedServices();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, session().getFirebaseToken());
        // The upload is waited for because it only completes after the service has run.
        waitFor("the token to reach the server", () -> token.equals(server.state().user("1").get("device_token").getAsString()));
        assertEquals("1", lastBody("updateToken").get("user_id").getAsString());
    }
}
