/*
 * Request body for paying an appointment from the wallet.
 */
package com.soltalin.base.old_remote.model.wallet.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletPaymentRequest {
    @SerializedName("appointment_id")
    @Expose
    private int appointmentId;
    @SerializedName("amount")
    @Expose
    private String amount;


    /**
     * The appointment id goes out as a JSON number and the amount as a JSON string.
     */
    public WalletPaymentRequest(int appointmentId, String amount) {
        this.appointmentId = appointmentId;
        this.amount = amount;
    }
}
