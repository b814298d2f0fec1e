/*
 * Gson fills this from a reply that carries a list of partner order slots.
 */
package com.soltalin.base.old_remote.model.timing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrderSlots;

import java.util.List;

public class PartnerOrderTimeSlotsResponse {
    /**
     * The JSON key is "available_slot". The list is null when the key is absent.
     */
    @SerializedName("available_slot")
    @Expose

    private List<PartnerOrderSlots> partnerOrderSlots;

    public List<PartnerOrderSlots> getPartnerOrderSlots() {
        return partnerOrderSlots;
    }

    public void setPartnerOrderSlots(List<PartnerOrderSlots> partnerOrderSlots) {
        this.partnerOrderSlots = partnerOrderSlots;
    }
}
