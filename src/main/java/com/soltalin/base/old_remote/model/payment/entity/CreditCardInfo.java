/*
 * Card details held on the client, including a display form of the expiry date and whether the
 * card is saved.
 */
package com.soltalin.base.old_remote.model.payment.entity;

import com.soltalin.base.common.events.FirebaseManager;

import java.io.Serializable;

public class CreditCardInfo implements Serializable {

    public String cardHolderName;
    public String cardNumber;
    public String paymentOption;
    public String expiryDate;
    public String expiryDateView;
    public String tokenName;
    private boolean isSaved;

    public CreditCardInfo(String cardHolderName, String paymentOption, String cardNumber, String expiryDate, String tokenName, boolean saved) {
        this.cardHolderName = cardHolderName;
        this.paymentOption = paymentOption;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        // Splits expiryDate after two characters, so "1225" shows as "12/25". A null value, or one
        // shorter than two characters, throws here. The exception is reported to Crashlytics,
        // expiryDateView stays null, and the remaining fields are still set.
        try {
            this.expiryDateView = this.expiryDate.substring(0,2)+"/"+this.expiryDate.substring(2,this.expiryDate.length());
        }catch (Exception e){
            e.printStackTrace();
            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
        }
        setSaved(saved);
        this.tokenName = tokenName;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

}
