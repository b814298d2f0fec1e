/*
 * Carries an option id and area id, fixed by the constructor, plus an optional member id that
 * stays null unless setMemberId is called, for Gson to serialize.
 */
package com.soltalin.base.old_remote.model.option.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionRequest {
    public OptionRequest(int optionId, int areaId) {
        this.option_id = optionId;
        this.area_id = areaId;
    }

    @Expose
    private int option_id;

    @Expose
    private int area_id;

    @SerializedName("member_id")
    private Integer memberId;

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }
}
