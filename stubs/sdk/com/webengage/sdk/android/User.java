// Stand-in for the WebEngage SDK (not served here): the user profile calls, written to Android's Log only.
package com.webengage.sdk.android;

import android.util.Log;

public class User {

    User() {
    }

    public void login(String userId) {
        Log.i(WebEngage.TAG, "login " + userId);
    }

    public void setPhoneNumber(String phoneNumber) {
        Log.i(WebEngage.TAG, "phone number " + phoneNumber);
    }

    public void setDevicePushOptIn(boolean optIn) {
        Log.i(WebEngage.TAG, "device push opt-in " + optIn);
    }
}
