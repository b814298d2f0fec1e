/*
 * Option request that adds a maid_services value to the area and option ids held by OptionRequest.
 */
package com.soltalin.base.remote.model.maids.request;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.option.request.OptionRequest;

public class MaidOptionRequest extends OptionRequest {

    /**
     * The constructor cannot change this value, so every request sends 1.
     */
    private final static int MAID_SERVICE = 1;

    @SerializedName("maid_services")
    private final int maidService;

    public MaidOptionRequest(int areaId, int optionId) {
        super(areaId, optionId);
        this.maidService = MAID_SERVICE;
    }
}
