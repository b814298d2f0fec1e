// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a purchase without any gateway: the request's parameters come back in the response, and the
 * result is a decline (onFailure) unless a test has set {@link #paidFortId}.
 */
public class FortSdk {

    /**
     * Test hook: while non-null, purchases succeed with this value as the response's fort_id. Null,
     * the default, declines every purchase. Only tests set it, and they reset it to null.
     */
    public static volatile String paidFortId = null;

    private static final FortSdk INSTANCE = new FortSdk();

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /** The device's ANDROID_ID, which the server pairs with the SDK token it issues. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Answers at once through callback; nothing is shown, so callBackManager never receives a
     * result.
     */
    public void registerCallback(Activity activity, FortRequest request, String environment,
            int requestCode, FortCallBackManager callBackManager, boolean showLoading,
            FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> requestMap = request.getRequestMap() != null
                ? request.getRequestMap() : new HashMap<String, Object>();
        Map<String, Object> responseMap = new HashMap<>(requestMap);
        String fortId = paidFortId;
        if (fortId == null) {
            responseMap.put("response_message", "Transaction declined");
            callback.onFailure(requestMap, responseMap);
        } else {
            responseMap.put("fort_id", fortId);
            // no card is remembered for a next purchase (the request asks for none)
            responseMap.put("token_name", "");
            responseMap.put("response_message", "Success");
            callback.onSuccess(requestMap, responseMap);
        }
    }
}
