/*
 * Eagerly created singleton that forwards user identity and events to three analytics SDKs:
 * WebEngage, Adjust and Firebase Analytics. Each method builds the SDK's event object and sends it
 * at once. The Firebase handle is kept in a field, set by registerFirebaseUser or lazily by
 * logFirebaseEvent, so either may be called first; the WebEngage analytics handle is fetched again
 * on every logWebEngageEvent call.
 */
package com.soltalin.base.common.events;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltalin.base.common.base.App;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import java.util.Map;

public class EventsManager {

    private static final EventsManager ourInstance = new EventsManager();
    Analytics weAnalytics;
    private FirebaseAnalytics firebaseAnalytics;

    public static EventsManager getInstance() {
        return ourInstance;
    }

    /* WebEngage */
    public void logWebEngageUser(UserInfo user) {
        // With a null user the WebEngage user object is fetched but no phone number is set and no
        // login is made.
        User weUser = WebEngage.get().user();

        if (user != null) {
            weUser.setPhoneNumber(user.getUserMobileWith966());
            weUser.login(user.getUserMobileWith966());
        }
    }

    public void logWebEngageEvent(String eventName, Map<String, Object> eventDetail) {
        weAnalytics = WebEngage.get().analytics();
        weAnalytics.track(eventName, eventDetail);
    }

    /* Adjust */
    public void logAdjustUser(UserInfo user, String lang) {
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        if (user != null) {
            event.addPartnerParameter("Mobile", user.getUserMobileWith966());
        }
        // Language is sent even when user is null; only the Mobile parameter depends on the user.
        event.addPartnerParameter("Language", lang);
        Adjust.trackEvent(event);
    }

    public void logAdjustEvent(String token) {
        AdjustEvent event = new AdjustEvent(token);
        Adjust.trackEvent(event);
    }

    /* Firebase */
    public void registerFirebaseUser() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(App.Companion.getContext());
        firebaseAnalytics.setUserProperty("SignUp", "1");
    }

    public void logFirebaseEvent(String event) {
        // Every Firebase event sent from here carries the same fixed Status=Opened parameter,
        // whatever the event name.
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("Status", "Opened");

        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(App.Companion.getContext());
        }

        firebaseAnalytics.logEvent(event, firebaseBundle);
    }
}
