/*
 * Receives push messages. A message whose data type is test is shown at once as a high-priority
 * notification. Any other data payload is forwarded to WebEngage when its source says so, and is
 * then parsed into this service's string fields. Those fields are instance state, so a value set
 * by one message stays until a later message overwrites it. Parsing failures are printed and
 * reported to Crashlytics rather than thrown.
 */
package com.soltalin.firebase;

import android.app.Notification;
import android.content.ContentValues;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.soltalin.R;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.preference.AppSession;
import com.webengage.sdk.android.WebEngage;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String channelId = "Default";
    public static final String channelName = "notificationsChannel";
    /**
     * Session store obtained in onCreate and used by onNewToken to persist refreshed tokens.
     */
    private AppSession sp;

    /**
     * Appointment, payment, ticket, product and message values filled in by onMessageReceived from
     * the data payload; each is null or empty until a message supplies it.
     */
    String appointment_id = null;
    String request_no = null;
    String service_name = "";
    String payment_amount = null;
    String materials_total = null;
    String amount = null;
    String comment = null;
    String payment_id = null;
    String services_total = null;
    String total_due = null;
    String category = "";
    String productId = "";
    String ticketId = "";
    String message = "";
    String title = "";

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            sp = AppSession.getInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        sp.saveFirebaseToken(refreshedToken);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.tag(ContentValues.TAG).d("From: %s", remoteMessage.getFrom());
        //handle test notification

        if (remoteMessage.getData().containsKey("type") && remoteMessage.getData().get("type").equals("test")) {
            showNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));
        } else {
            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                Timber.tag(ContentValues.TAG).d("Message data payload: %s", remoteMessage.getData());

                try {
                    String imageUrl = remoteMessage.getData().get("image");

                    // Wrapping the data map in a JSONObject lets the has and getString calls below
                    // read the same string pairs.
                    JSONObject json = new JSONObject(remoteMessage.getData());

                    Map<String, String> data = remoteMessage.getData();
                    //Special handling for WebEngage campaigns
                    if (data.containsKey("source") && "webengage".equals(data.get("source"))) {
                        //trigger WebEngage event to handle the action
                        WebEngage.get().receive(data);
                    }

                    // In this branch only service_name, total_due and payment_amount are optional.
                    // Any other key that is absent makes getString throw, which jumps to the catch
                    // and skips the ticket and message_data checks.
                    if (json.has("appointment_id")) {
                        appointment_id = json.getString("appointment_id");
                        request_no = json.getString("request_no");
                        if (json.has("service_name")) {
                            service_name = json.getString("service_name");
                        }
                        if (json.has("total_due")) {
                            total_due = json.getString("total_due");
                        }
                        category = json.getString("category");
                        if (json.has("payment_amount")) {
                            payment_amount = json.getString("payment_amount");
                        }
                        materials_total = json.getString("materials_total");
                        services_total = json.getString("services_total");
                        amount = json.getString("amount");
                        comment = json.getString("comment");
                        payment_id = json.getString("payment_id");
                    }
                    //handle ticket notification
                    if (json.has("ticket_id")) {
                        ticketId = json.getString("ticket_id");
                        category = json.getString("category");
                    }
                    if (json.has("message_data")) {
                        // message_data arrives as JSON text rather than an object, because payload
                        // values are strings, so it is parsed a second time.
                        JSONObject messageData = new JSONObject((String) json.get("message_data"));
                        if (messageData.has("custom")) {
                            JSONArray custom = messageData.getJSONArray("custom");
                            if (custom.length() > 0) {
                                // The first custom entry sets category. The second entry is read
                                // as productId only when that category equals souqproduct,
                                // ignoring case. Example: custom [{value: SouqProduct}, {value:
                                // 42}] gives category SouqProduct and productId 42.
                                category = custom.getJSONObject(0).getString("value");
                            }
                            if (category.toLowerCase().equals("souqproduct")) {
                                if (custom.length() > 1) {
                                    productId = custom.getJSONObject(1).getString("value");
                                }
                            }

                            // message and title are read only when message_data has both a custom
                            // array and a message key; title must then be present, or getString
                            // throws.
                            if (messageData.has("message")) {
                                this.message = messageData.getString("message");
                                title = messageData.getString("title");
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
                }


            }

        }

    }


    /**
     * Shows a simple notification with the given title and body.
     */
    private void showNotification(String title, String body) {

        // Posts on the Default channel. setAutoCancel removes the notification when it is tapped,
        // and DEFAULT_ALL applies the default sound, vibration and lights.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, MyFirebaseMessagingService.channelId)
                .setSmallIcon(R.drawable.now_primary_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The fixed ID 0 means each new test notification replaces the one already shown.
        notificationManager.notify(0, builder.build());
    }

}
