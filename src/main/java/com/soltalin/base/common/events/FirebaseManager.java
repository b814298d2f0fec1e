/*
 * Keeps the Firebase Analytics and Crashlytics handles together so the user id and area are set on
 * both in one call. getInstance returns one instance built on first use through the holder class
 * FManager, which the JVM initializes once and thread-safely; the constructor is public, so
 * further instances can still be created directly.
 */
package com.soltalin.base.common.events;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalin.base.common.base.App;

public class FirebaseManager {

    private final FirebaseAnalytics firebaseAnalytics;
    private final FirebaseCrashlytics firebaseCrashlytics;

    public FirebaseManager() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(App.Companion.getContext());
        firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    }

    public static FirebaseManager getInstance() {
        return FManager.INSTANCE;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public FirebaseCrashlytics getFirebaseCrashlytics() {
        return firebaseCrashlytics;
    }

    public void setupFirebaseUser() {
        firebaseAnalytics.setUserProperty("SignUp", "1");
    }

    public void setUserId(String userId) {
        firebaseAnalytics.setUserId(userId);
        firebaseCrashlytics.setUserId(userId);
    }

    public void setAreaId(String areaId) {
        firebaseAnalytics.setUserProperty("areaId", areaId);
        firebaseCrashlytics.setCustomKey("areaId", areaId);
    }

    public void logSignUp(String language, String source, String fName, String fValue) {
    }

    /**
     * Loaded only when getInstance first reads INSTANCE, so the App context the constructor reads
     * must be available by then.
     */
    private static class FManager {
        private static final FirebaseManager INSTANCE = new FirebaseManager();
    }

}
