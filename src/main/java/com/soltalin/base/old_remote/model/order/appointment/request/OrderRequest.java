/*
 * Builds a paged order-list request holding a user id, order type, warranty flag, page size and
 * page number. The three constructors each set a different subset of these fields, and any field
 * they skip keeps its default.
 */
package com.soltalin.base.old_remote.model.order.appointment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequest {
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Defaults to 0, so the first and third constructors send just_warranty as 0.
     */
    @Expose
    @SerializedName("just_warranty")
    private int isWarranty = 0;

    /**
     * Page size, sent under the key number_of_results.
     */
    @Expose
    @SerializedName("number_of_results")
    private int np;

    @Expose
    @SerializedName("page")
    private int page;

    public OrderRequest(String userId, int type, int np, int page) {
        this.userId = userId;
        this.type = type;
        this.np = np;
        this.page = page;
    }

    /**
     * Sets the warranty flag instead of type, so type stays 0.
     */
    public OrderRequest(String userId, boolean wrnt, int np, int page) {
        this.userId = userId;
        this.isWarranty = wrnt ? 1 : 0;
        this.np = np;
        this.page = page;
    }

    /**
     * Neither type nor warranty is set here, so both are sent as 0.
     */
    public OrderRequest(String userId, int np, int page) {
        this.userId = userId;
        this.np = np;
        this.page = page;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
    }

    /**
     * Setter despite its name: it stores true as 1 and false as 0.
     */
    public void isWarranty(boolean warranty) {
        this.isWarranty = warranty ? 1 : 0;
    }

    public int getNumberOfResults() {
        return np;
    }

    public void setNumberOfResults(int np) {
        this.np = np;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
