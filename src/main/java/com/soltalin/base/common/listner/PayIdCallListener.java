/*
 * Callback receiving an id string together with a nullable Boolean flag.
 */
package com.soltalin.base.common.listner;

public interface PayIdCallListener {

    void payId(String id, Boolean isPayid);

}
