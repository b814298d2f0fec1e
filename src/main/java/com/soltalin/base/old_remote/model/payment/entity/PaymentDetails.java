/*
 * Groups two enums that label a payment's status and the flow it came from; the class itself holds
 * no state.
 */
package com.soltalin.base.old_remote.model.payment.entity;

public class PaymentDetails {

    public enum PaymentStatus {
        PENDING,
        PAID,
        REJECTED,
        FAILED
    }

    public enum PaymentType {
        WALLET_RECHARGE,
        PAY_IN_HOME,
        PAY_IN_SOUQ,
        PARTIAL_PAYMENT,
        PAY_IN_CART_SUMMARY
    }

}
