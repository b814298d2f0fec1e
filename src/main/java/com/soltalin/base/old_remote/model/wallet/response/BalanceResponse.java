package com.soltalin.base.old_remote.model.wallet.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of balanceCheck, also kept as JSON in AppSession. Amounts read 0 when absent.
 */
public class BalanceResponse {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("balance")
    private float balance;

    @Expose
    @SerializedName("total_balance")
    private float totalBalance;

    @Expose
    @SerializedName("balance_exp")
    private String balanceExpDate;

    /**
     * Used for a balance stored by older versions as a bare float: that amount stands as both the
     * balance and the total.
     */
    public BalanceResponse(float balance, String balanceExpDate) {
        this.balance = balance;
        this.totalBalance = balance;
        this.balanceExpDate = balanceExpDate;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public float getBalance() {
        return balance;
    }

    public float getTotalBalance() {
        return totalBalance;
    }
}
