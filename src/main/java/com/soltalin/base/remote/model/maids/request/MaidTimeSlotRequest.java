/*
 * Gson body that asks for maid time slots for one option, number of maids, date and area.
 */
package com.soltalin.base.remote.model.maids.request;

import com.google.gson.annotations.SerializedName;

public class MaidTimeSlotRequest {

    @SerializedName("option_id")
    private final int optionId;

    @SerializedName("no_of_maids")
    private final int numberOfMaids;

    @SerializedName("date")
    private final String date;

    @SerializedName("area_id")
    private final int areaId;

    /**
     * The date string is sent exactly as the caller passes it, because no format is applied here.
     */
    public MaidTimeSlotRequest(int optionId, int numberOfMaids, String date, int areaId) {
        this.optionId = optionId;
        this.areaId = areaId;
        this.date = date;
        this.numberOfMaids = numberOfMaids;
    }
}
