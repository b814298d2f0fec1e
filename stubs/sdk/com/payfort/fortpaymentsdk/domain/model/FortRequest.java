// Stand-in for the PayFort (Amazon Payment Services) SDK, not served here (a billing service); it answers declined.
package com.payfort.fortpaymentsdk.domain.model;

import java.util.Map;

/** The parameters of one transaction, keyed by the gateway's field names. */
public class FortRequest {

    private Map<String, Object> requestMap;

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }
}
