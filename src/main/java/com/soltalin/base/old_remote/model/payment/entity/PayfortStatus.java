/*
 * Wraps the transaction code returned by a payment-status check. getTransactionCode() exposes the
 * code and toString() prints it.
 */
package com.soltalin.base.old_remote.model.payment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayfortStatus {

    /**
     * Callers can compare getTransactionCode() against this value to detect success.
     */
    public static final int TRANSACTION_CODE_SUCCESS = 14000;

    @Expose
    @SerializedName("transaction_code")
    private int transactionCode;

    public int getTransactionCode() {
        return transactionCode;
    }

    @Override
    public String toString() {
        return "PayfortStatus{" +
                "transactionCode=" + transactionCode +
                '}';
    }
}
