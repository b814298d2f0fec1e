/*
 * Body of one products request. The constructor fixes page size, page and area, and the setters
 * add category, sort direction and status before sending. The same object can be reused for later
 * pages through setPage.
 */
package com.soltalin.base.old_remote.model.product.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged request of store/products. status "featured" asks for best sellers; "" for all.
 */
public class ProductsRequest {

    @Expose
    @SerializedName("number_of_results")
    private int numberOfResults;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("area_id")
    private int areaId;

    /**
     * Stays 0 unless setCategoryId is called. direction and status stay null until they are set.
     */
    @Expose
    @SerializedName("category_id")
    private int categoryId;

    @Expose
    @SerializedName("direction")
    private String direction;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * areaId has no setter, so a different area needs a new request.
     */
    public ProductsRequest(int numberOfResults, int page, int areaId) {
        this.numberOfResults = numberOfResults;
        this.page = page;
        this.areaId = areaId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
