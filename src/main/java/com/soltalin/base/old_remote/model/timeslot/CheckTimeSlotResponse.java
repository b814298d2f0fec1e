/*
 * Gson fills this from a slot-availability reply: a status code, a message, and an integer flag.
 */
package com.soltalin.base.old_remote.model.timeslot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckTimeSlotResponse {
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("is_avaiable")
    @Expose
    private int isAvailable;


    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only a flag of exactly 1 gives true; 0, any other number, or an absent field (int default 0)
     * gives false.
     */
    public Boolean isAvailable() {
        return isAvailable == 1 ? true : false;
    }
}
