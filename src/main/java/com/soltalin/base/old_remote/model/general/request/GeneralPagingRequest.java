/*
 * Request body asking for one page of results, giving the page size and page number and optionally
 * a user id.
 */
package com.soltalin.base.old_remote.model.general.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralPagingRequest {
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("number_of_results")
    private int numberOfResults;

    @Expose
    @SerializedName("page")
    private int page;

    public GeneralPagingRequest(String userId, int numberOfResults, int page) {
        this.userId = userId;
        this.numberOfResults = numberOfResults;
        this.page = page;
    }

    /**
     * Leaves userId null; whether Gson then omits "user_id" depends on its serializeNulls setting,
     * which is off by default.
     */
    public GeneralPagingRequest(int numberOfResults, int page) {
        this.numberOfResults = numberOfResults;
        this.page = page;
    }
}
