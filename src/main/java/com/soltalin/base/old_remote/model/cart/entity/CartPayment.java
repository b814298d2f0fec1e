/*
 * Carries how a cart is paid for: the amount taken from the wallet, the amount and method for the
 * non-wallet part, and a merchant reference. Values arrive through the four-argument constructor
 * or through setters after the empty constructor. Every amount is held as a String, not as a
 * number.
 */
package com.soltalin.base.old_remote.model.cart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartPayment {
    /**
     * walletAmount is the only field with a default, an empty string. The other fields stay null
     * until they are set.
     */
    @Expose
    @SerializedName("wallet_amount")
    private String walletAmount = "";

    @Expose
    @SerializedName("non_wallet_payment_amount")
    private String paymentAmount;

    @Expose
    @SerializedName("non_wallet_payment_method")
    private String paymentMethod;

    @Expose
    @SerializedName("merchant_reference")
    private String merchantReference;

    /**
     * After this constructor, walletAmount is the empty string and the rest are null. Callers fill
     * them in through the setters.
     */
    public CartPayment() {

    }

    public CartPayment(String paymentAmount, String paymentMethod, String walletAmount, String merchantReference) {
        this.paymentAmount = paymentAmount;
        this.paymentMethod = paymentMethod;
        this.walletAmount = walletAmount;
        this.merchantReference = merchantReference;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    /**
     * Lists the four fields for logging. A field that was never set appears as the text null.
     */
    @Override
    public String toString() {
        return "CartPayment{" +
                "paymentAmount='" + paymentAmount + '\'' +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", walletAmount='" + walletAmount + '\'' +
                ", merchantReference='" + merchantReference + '\'' +
                '}';
    }

    /**
     * Holds the payment method codes as nested constants. The interface shares its name with the
     * paymentMethod field, and Java keeps type names and field names apart, so both can exist.
     */
    public interface paymentMethod {
        String credit_card = "CC";
        String cash = "CASH";
        String wallet = "";
        String partialFromWallet = "";
        String stcQitaf = "STC_QITAF";
        String stcPay = "STC_PAY";

        String applePay = "APPLE_PAY";

    }
}
