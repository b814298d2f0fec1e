/*
 * Describes one offer read by Gson from JSON, with service identifiers, text fields and two price
 * parts, and can be Java-serialized. The total price is not taken from JSON; each getPrice call
 * recomputes it from the materials and service prices. Selection state is kept in a data-binding
 * ObservableBoolean, so a bound view follows changes made through setIsSelected. Neither the
 * selection nor the computed total is part of the JSON or the Java-serialized form.
 */
package com.soltalin.base.old_remote.model.offer.entity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Offer implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("lead_time")
    @Expose
    private String lead_time;
    @SerializedName("expires_at")
    @Expose
    private String expires_at;
    @SerializedName("main_service_id")
    @Expose
    private int main_service_id;
    @SerializedName("sub_service_id")
    @Expose
    private int sub_service_id;
    @SerializedName("option_id")
    @Expose
    private int option_id;

    /**
     * Materials cost, kept apart from the service price so that getPrice can add the two.
     */
    @SerializedName("materials_price")
    @Expose
    private int materialsPrice;

    @SerializedName("price")
    @Expose
    private int priceOfService;

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Transient, so Java deserialization leaves this null instead of running the initializer. When
     * that happens, setIsSelected builds a new observable rather than calling set on null.
     */
    private transient ObservableBoolean isSelected = new ObservableBoolean(false);
    /**
     * Cache of the last computed total. Any value from setPrice is overwritten by the next
     * getPrice call.
     */
    transient int price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLead_time() {
        return lead_time;
    }

    public void setLead_time(String lead_time) {
        this.lead_time = lead_time;
    }

    public String getExpires_at() {
        return expires_at;
    }

    public void setExpires_at(String expires_at) {
        this.expires_at = expires_at;
    }

    public int getMain_service_id() {
        return main_service_id;
    }

    public void setMain_service_id(int main_service_id) {
        this.main_service_id = main_service_id;
    }

    public int getSub_service_id() {
        return sub_service_id;
    }

    public void setSub_service_id(int sub_service_id) {
        this.sub_service_id = sub_service_id;
    }

    public int getOption_id() {
        return option_id;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        if (isSelected == null) {
            isSelected = new ObservableBoolean(selected);
        } else {
            isSelected.set(selected);
        }
    }

    public int getPrice() {
        // Adds the two JSON price parts and stores the sum before returning it; for example,
        // materials_price 50 and price 200 give 250.
        price = materialsPrice + getPriceOfService();
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMaterialsPrice() {
        return materialsPrice;
    }

    public void setMaterialsPrice(int materialsPrice) {
        this.materialsPrice = materialsPrice;
    }

    public int getPriceOfService() {
        return priceOfService;
    }

    public void setPriceOfService(int priceOfService) {
        this.priceOfService = priceOfService;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
