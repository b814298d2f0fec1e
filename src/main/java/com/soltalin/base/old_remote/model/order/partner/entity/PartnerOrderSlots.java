/*
 * Holds one day of slots for a partner order: a date and the times offered on it.
 */
package com.soltalin.base.old_remote.model.order.partner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerOrderSlots {

    /**
     * Declared as Object so Gson accepts any JSON type here. getDate() turns it into text by
     * string concatenation, so a JSON number 5 reads as "5.0" and a missing date reads as "null".
     */
    @SerializedName("date")
    @Expose
    private Object date;
    @SerializedName("times")
    @Expose
    private List<PartnerOrderTime> times;

    public String getDate() {
        return date+"";
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<PartnerOrderTime> getTimes() {
        return times;
    }

    public void setTimes(List<PartnerOrderTime> times) {
        this.times = times;
    }
}
