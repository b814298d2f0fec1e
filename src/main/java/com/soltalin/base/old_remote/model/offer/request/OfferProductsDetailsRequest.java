/*
 * Carries the JSON fields of a request for one page of an offer's products within an area.
 */
package com.soltalin.base.old_remote.model.offer.request;

import com.google.gson.annotations.Expose;

public class OfferProductsDetailsRequest {

    @Expose
    private int offer_id;

    @Expose
    private int area_id;

    @Expose
    private int page;

    @Expose
    private int number_of_results;

    public OfferProductsDetailsRequest(int offer_id, int area_id, int page) {
        this.offer_id = offer_id;
        this.area_id = area_id;
        this.page = page;
        // Page size is fixed at 30 results.
        this.number_of_results = 30;
    }
}
