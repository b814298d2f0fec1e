/*
 * Request body for a paged category query; Gson writes the page size, page number and area id
 * under their snake_case keys, and since there are no setters the constructor fixes all three.
 */
package com.soltalin.base.old_remote.model.souqelements.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged request of store/categories-by-area.
 */
public class CategoriesRequest {

    @Expose
    @SerializedName("number_of_results")
    private int numberOfResults;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("area_id")
    private int areaId;

    public CategoriesRequest(int numberOfResults, int page, int areaId) {
        this.numberOfResults = numberOfResults;
        this.page = page;
        this.areaId = areaId;
    }
}
