/*
 * Gson fills this from a time-slots reply: the status, a message, the list of slots, and the
 * nearest date, selected date, VAT and discount values. All values arrive as the server sends
 * them; none are parsed or checked here.
 */
package com.soltalin.base.old_remote.model.timeslot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimeSlotsResponse {
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("msg")
    @Expose
    private String message;

    /**
     * Null when the key is absent from the reply, so callers must check before iterating.
     */
    @SerializedName("timeSlots")
    @Expose
    private ArrayList<TimePeriod> periods;

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("nearest")
    @Expose
    private String nearestDate;

    /**
     * An int field holds whole percentages only; the server's number is stored as-is.
     */
    @SerializedName("payment_discount_percentage")
    @Expose
    private int paymentDiscountPercentage;

    /**
     * Stored as a whole number, like the discount, and set only through setVat.
     */
    @SerializedName("vat")
    @Expose
    private int vat;


    @SerializedName("selected_date")
    @Expose
    private String selectedDate;


    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }


    public ArrayList<TimePeriod> getPeriods() {
        return periods;
    }

    public void setPeriods(ArrayList<TimePeriod> periods) {
        this.periods = periods;
    }

    public String getNearestDate() {
        return nearestDate;
    }

    public void setNearestDate(String nearestDate) {
        this.nearestDate = nearestDate;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }

    public int getPaymentDiscountPercentage() {
        return paymentDiscountPercentage;
    }

    public void setPaymentDiscountPercentage(int paymentDiscountPercentage) {
        this.paymentDiscountPercentage = paymentDiscountPercentage;
    }

    public String getSelectedDate() {
        return selectedDate;
    }
}
