/*
 * Built once with user, page size and page. Only page can change afterwards, through setPage, so
 * the same object can ask for further pages.
 */
package com.soltalin.base.old_remote.model.product.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged request of store/my-order-list.
 */
public class MyProductRequest {

    /**
     * The user id is sent as a string.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("number_of_results")
    private int numberOfResults;

    @Expose
    @SerializedName("page")
    private int page;

    public MyProductRequest(String userId, int numberOfResults, int page) {
        this.userId = userId;
        this.numberOfResults = numberOfResults;
        this.page = page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
