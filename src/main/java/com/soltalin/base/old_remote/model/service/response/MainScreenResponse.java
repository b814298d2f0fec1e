/*
 * Gson target for the main screen payload. It holds a status code, main service orders, offer
 * sliders, a store flag, most ordered and new services, and two insurance amounts, one with and
 * one without VAT. Only getOfferSliders guards against absent keys. The other list getters return
 * whatever Gson left, which is null when a key is missing.
 */
package com.soltalin.base.old_remote.model.service.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.offer.entity.OfferSlider;
import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder;
import com.soltalin.base.old_remote.model.service.entity.NewService;
import com.soltalin.base.old_remote.model.service.entity.PopularService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MainScreenResponse implements Serializable {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("services")
    private List<MainServiceOrder> mainServices;

    @SerializedName("service_offers")
    @Expose
    private List<OfferSlider> offerSliders;

    @Expose
    @SerializedName("has_store")
    private boolean hasStore;

    @Expose
    @SerializedName("mostOrderedServices")
    private List<PopularService> popularServices;

    @Expose
    @SerializedName("newServices")
    private List<NewService> newServices;

    /**
     * Boxed Float, so an absent key stays null instead of becoming 0. Callers that unbox it must
     * check for null first.
     */
    @Expose
    @SerializedName("customer_insurance_with_vat")
    private Float customer_insurance_with_vat;

    @Expose
    @SerializedName("customer_insurance_without_vat")
    private Float customer_insurance_without_vat;



    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public List<MainServiceOrder> getMainServices() {
        return mainServices;
    }

    @Nonnull
    public List<OfferSlider> getOfferSliders() {
        // Falls back to a new empty list on each call, so items added to that list are not kept in
        // the response. setOfferSliders is the way to store a list.
        return offerSliders == null ? new ArrayList<>() : offerSliders;
    }

    public void setOfferSliders(@Nonnull List<OfferSlider> offerSliders) {
        this.offerSliders = offerSliders;
    }

    public boolean isHasStore() {
        return hasStore;
    }

    public List<PopularService> getPopularServices() {
        return popularServices;
    }

    public List<NewService> getNewServices() {
        return newServices;
    }

    public Float getCustomer_insurance_with_vat() {
        return customer_insurance_with_vat;
    }

    public Float getCustomer_insurance_without_vat() {
        return customer_insurance_without_vat;
    }
}
