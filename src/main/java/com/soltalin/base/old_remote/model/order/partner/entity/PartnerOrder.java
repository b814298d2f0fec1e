/*
 * Describes one partner order as Gson reads it: a numeric id, an order number, the owning Merchant
 * and a list of PartnerOrderDetails. Because it is Serializable, Java serialization of an instance
 * also needs the Merchant and detail objects to be serializable at runtime.
 */
package com.soltalin.base.old_remote.model.order.partner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.souqelements.entity.Merchant;

import java.io.Serializable;
import java.util.List;

public class PartnerOrder implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("merchant")
    @Expose
    private Merchant merchant;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    /**
     * JSON key details maps to this list. The setter replaces the list reference and does not
     * merge contents.
     */
    @SerializedName("details")
    @Expose
    private List<PartnerOrderDetails> detailsList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<PartnerOrderDetails> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<PartnerOrderDetails> detailsList) {
        this.detailsList = detailsList;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }
}
