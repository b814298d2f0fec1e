/*
 * Holds a wallet offer read from JSON, with offered and actual amounts as strings that may contain
 * commas, and derives their difference as text.
 */
package com.soltalin.base.old_remote.model.offer.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.events.FirebaseManager;

public class WalletOffer {

    @Expose
    @SerializedName("offer_amount")
    private String offerAmount;

    @Expose
    @SerializedName("actual_amount")
    private String actualAmount;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("active")
    private int active;

    private String offerVal = "";

    public String getOfferAmount() {
        // Strips commas so the value parses as a number; for example, "1,500" becomes "1500". A
        // null amount throws here.
        return offerAmount.replace(",", "");
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public String getActualAmount() {
        return actualAmount.replace(",", "");
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getOfferVal() {
        try {
            // Computes offer minus actual as doubles and turns the result into text; for example,
            // "1,500" and "1,000" give "500.0".
            offerVal = (Double.parseDouble(getOfferAmount()) - Double.parseDouble(getActualAmount())) + "";
            return offerVal;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
        }
        // Reached when either amount is null or not numeric. The failure is printed and recorded
        // in Crashlytics, and the stored offerVal keeps its previous value.
        return "0";
    }

    public void setOfferVal(String offerVal) {
        this.offerVal = offerVal;
    }


}
