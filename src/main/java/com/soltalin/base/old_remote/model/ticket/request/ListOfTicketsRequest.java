/*
 * Request body for one page of a user's ticket list, giving the user id, the page number and how
 * many tickets a page holds.
 */
package com.soltalin.base.old_remote.model.ticket.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListOfTicketsRequest {

    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("number_of_results")
    private int numberOfResults;

    public ListOfTicketsRequest(String userId, int page, int numberOfResults) {
        this.userId = userId;
        this.page = page;
        this.numberOfResults = numberOfResults;
    }
}
