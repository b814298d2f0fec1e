package com.soltalin.payment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.beldedor.android.sdk.PaymentSheet;
import com.checkout.frames.api.PaymentFormMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.payfort.fortpaymentsdk.FortSdk;

import java.time.Duration;

/** The device of the payment tests: its id, remote config's values and the gateways' paid hooks. */
final class Device {

    private Device() {
    }

    /** The device's ANDROID_ID (PayFort's device id). */
    static void withAndroidId(String androidId) {
        Context app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    /** A value of the remote config server, fetched as the app's config manager does. */
    static void remoteConfig(String key, String value) {
        ApplicationProvider.getApplicationContext().getSharedPreferences(FirebaseRemoteConfig.OVERRIDES_FILE, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Every gateway back to declining. */
    static void paidHooksOff() {
        FortSdk.paidFortId = null;
        PaymentFormMediator.setPaidToken(null);
        PaymentSheet.setPaidPaymentId(null);
    }
}
