/*
 * Builds an order-details request from an order id and a warranty flag, which is sent as the
 * integer key just_warranty.
 */
package com.soltalin.base.old_remote.model.order.appointment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsRequest {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("just_warranty")
    private int isWarranty;


    public OrderDetailsRequest(int id, boolean wrnty) {
        this.id = id;
        // Maps true to 1 and false to 0, since the field is an int.
        this.isWarranty = wrnty ? 1 : 0;
    }

}
