// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public interface FortInterfaces {

    /** Outcome of one transaction: the request's parameters and the gateway's response. */
    interface OnTnxProcessed {
        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);
    }
}
