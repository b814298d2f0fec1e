/*
 * Gson target for an offer listing reply, holding a status code and the offers list. A missing
 * offers key leaves getOffers returning null, and a missing statusCode leaves 0.
 */
package com.soltalin.base.old_remote.model.service.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.service.entity.Offer;

import java.io.Serializable;
import java.util.List;

public class ServiceOfferResponse implements Serializable {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("offers")
    private List<Offer> offers;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Offer> getOffers() {
        return offers;
    }

}
