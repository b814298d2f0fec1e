/*
 * Payment flow callbacks: a typed request response, a completion carrying data and a success flag,
 * and a plain failure.
 */
package com.soltalin.base.common.listner;

import com.soltalin.base.remote.model.payment.entity.PayFortData;

public interface IPaymentRequestCallBack {

    void onPaymentRequestResponse(int responseType, PayFortData responseData);

    void onPayFortSuccessfullyComplete(PayFortData responseData, boolean isSuccess);

    void onPayFortFailed();
}
