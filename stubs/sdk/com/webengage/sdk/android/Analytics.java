// Stand-in for the WebEngage SDK (not served here): event tracking that writes to Android's Log only.
package com.webengage.sdk.android;

import android.util.Log;

import java.util.Map;

public class Analytics {

    Analytics() {
    }

    public void track(String eventName, Map<String, ?> attributes) {
        Log.i(WebEngage.TAG, "event " + eventName + " " + attributes);
    }
}
