// Stand-in for the WebEngage SDK (not served here): no network; hands out the Analytics and User stand-ins, which log to Android's Log.
package com.webengage.sdk.android;

import android.util.Log;

import java.util.Map;

public class WebEngage {

    static final String TAG = "WebEngage";
    private static final WebEngage INSTANCE = new WebEngage();

    private final Analytics analytics = new Analytics();
    private final User user = new User();

    public static WebEngage get() {
        return INSTANCE;
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String registrationId) {
        Log.i(TAG, "push registration id: " + registrationId);
    }

    public void receive(Map<String, String> data) {
        Log.i(TAG, "push received: " + data);
    }
}
