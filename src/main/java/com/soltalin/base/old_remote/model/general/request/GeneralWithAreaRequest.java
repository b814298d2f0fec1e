/*
 * Request body carrying only an area id, serialized under the key "area_id".
 */
package com.soltalin.base.old_remote.model.general.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralWithAreaRequest {
    @Expose
    @SerializedName("area_id")
    private int areaId;

    public GeneralWithAreaRequest(int areaId) {
        this.areaId = areaId;
    }
}
