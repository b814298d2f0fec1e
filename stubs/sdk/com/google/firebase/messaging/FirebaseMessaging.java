// Stand-in for Firebase Cloud Messaging (not served here): hands out a registration token made once and kept, and plays the platform's part of delivering pushes and new tokens to the app's services.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.UUID;

/**
 * The token is made on the first request and kept in the SharedPreferences file
 * "firebase_messaging_standin" (in memory while no application runs). Nothing is sent anywhere:
 * {@link #deliver} and {@link #rotateToken} do what the platform does when a push or a new token
 * arrives, starting the app's service for it (see FirebaseMessagingService).
 */
public class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_standin";
    private static final String KEY_TOKEN = "token";
    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** The token-refresh action of the older instance-id layer, still sent to services that filter it. */
    private static final String INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";
    private static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (context == null) {
            if (token == null) token = UUID.randomUUID().toString();
            return Tasks.forResult(token);
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_TOKEN, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, stored).apply();
        }
        return Tasks.forResult(stored);
    }

    /** A push arrived: its data goes to the app's service that filters MESSAGING_EVENT. */
    public void deliver(Map<String, String> data) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Intent intent = new Intent(MESSAGING_EVENT);
        for (Map.Entry<String, String> e : data.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        start(context, MESSAGING_EVENT, intent);
    }

    /** The registration was renewed: a new token is kept and handed to the app's token services. */
    public synchronized void rotateToken() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        String token = UUID.randomUUID().toString();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
        for (String action : new String[]{MESSAGING_EVENT, INSTANCE_ID_EVENT}) {
            start(context, action, new Intent(NEW_TOKEN).putExtra("token", token));
        }
    }

    /** Starts the first of the app's services whose filter has the action. */
    private static void start(Context context, String action, Intent intent) {
        Intent query = new Intent(action).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(query, 0)) {
            intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            context.startService(intent);
            return;
        }
    }
}
