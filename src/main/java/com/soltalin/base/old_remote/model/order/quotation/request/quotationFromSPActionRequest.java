/*
 * Request body that answers a customer quotation: the quotation id, an action code, a reason id
 * and free extra text.
 */
package com.soltalin.base.old_remote.model.order.quotation.request;

import com.google.gson.annotations.Expose;

public class quotationFromSPActionRequest {

    @Expose
    private int customer_quotation_id;
    @Expose
    private int action;
    @Expose
    private String reason_id;
    @Expose
    private String extra_text;

    public quotationFromSPActionRequest(int customer_quotation_id, int action, String reason_id, String extra_text) {
        this.customer_quotation_id = customer_quotation_id;
        this.action = action;
        this.reason_id = reason_id;
        this.extra_text = extra_text;
    }
}
