/*
 * Represents one line of an order's details, read by Gson from JSON, and serves it through the
 * PendingQuotationItem getters. Where several keys can hold the same value, the getter returns the
 * first filled one, so one class can read JSON that uses any of these alternative keys. Items
 * built by the constructor carry only a name, quantity, price and image URL.
 */
package com.soltalin.base.old_remote.model.offer.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.order.quotation.entity.PendingQuotationItem;

import java.io.Serializable;

public class OrderDetailItem implements Serializable, PendingQuotationItem {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("service_name")
    @Expose
    private String service_name;

    @SerializedName("sub_service_name")
    @Expose
    private String sub_service_name;

    @SerializedName("product_name")
    @Expose
    private String product_name;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("qty")
    @Expose
    private int qty;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("prices")
    @Expose
    private String prices;

    @SerializedName("unit_price")
    @Expose
    private String unit_price;

    @SerializedName("earn_amount")
    @Expose
    private String earn_amount;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Numeric flag from is_after_visit; only the value 1 makes isPriceAfterVisit true.
     */
    @SerializedName("is_after_visit")
    private int isPriceAfterVisit;

    public boolean isPriceAfterVisit(){
        return isPriceAfterVisit == 1;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Expose
    @SerializedName("invoice")
    private String invoice;
    /**
     * Starts as an empty string and is set by the constructor or setImgUrl.
     */
    private String imgUrl = "";

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public OrderDetailItem(String name, int quantity, String price, String imgUrl) {
        this.name = name;
        this.quantity = quantity;
        setImgUrl(imgUrl);
        this.price = price;
    }

    @Override
    public String getName() {
        // Prefers a non-empty product_name, then a non-empty service_name, and finally falls back
        // to name, which may itself be null.
        if(product_name !=null && !product_name.isEmpty()){
            return this.product_name;
        }else if(service_name !=null && !service_name.isEmpty()){
            return this.service_name;
        }
        return name;
    }

    @Override
    public String getUnitPrice() {
        return unit_price;
    }

    @Override
    public int getQuantity() {
        // A zero qty, from an absent key or a real zero, falls back to quantity; for example, qty
        // 0 and quantity 3 give 3.
        return qty == 0 ? quantity:qty;
    }

    @Override
    public String getPrice() {
        // Uses the same fallback pattern as getName: a non-empty prices, then a non-empty
        // earn_amount, then price.
        if(prices !=null && !prices.isEmpty()){
            return this.prices;
        }else if(earn_amount !=null && !earn_amount.isEmpty()){
            return this.earn_amount;
        }
        return price;
    }

    @Override
    public String getImage() {
        return invoice;
    }

    public String getService_name() {
        return service_name;
    }

    public String getSub_service_name(){
        return sub_service_name;
    }
}
