/*
 * Details carried by a Notification: display title and body, payment amounts and references,
 * quotation, order and appointment ids, and an optional nested OrderDetails. getAmount and
 * getDueAmount replace missing values with zero so callers need no null check, while the int ids
 * read as 0 when their keys are absent.
 */
package com.soltalin.base.old_remote.model.notification.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payload implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("type")
    private String type;
    @SerializedName("due_amount")
    private String dueAmount;
    @SerializedName("type_id")
    private int type_id;
    @SerializedName("payment_id")
    private int payment_id;
    @SerializedName("payment_reference")
    private String payment_reference;
    @SerializedName("quotation_id")
    private int quotation_id;
    @SerializedName("quotation_no")
    private String quotation_no;
    @SerializedName("order_id")
    private int order_id;
    @SerializedName("appointment_id")
    private int appointment_id;
    /**
     * Int flag from the JSON; it is 0 when the key is missing.
     */
    @SerializedName("is_final")
    private int is_final;
    /**
     * Read from the key "order_deatils"; null when the payload has no nested order.
     */
    @SerializedName("order_deatils")
    private OrderDetails order_deatils;
    @SerializedName("comany_name")
    private String comany_name;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getPaymentId() {
        return payment_id;
    }

    public String getPaymentReference() {
        return payment_reference;
    }

    public int getQuotation_id() {
        return quotation_id;
    }

    public String getQuotation_no() {
        return quotation_no;
    }

    public Double getAmount() {
        return amount == null ? 0d : amount;
    }

    /**
     * Returns the string "0", not null, when due_amount is absent, so the result is always text
     * and may need parsing; a present value is returned unchanged, commas included.
     */
    public String getDueAmount() {
        return dueAmount == null ? "0" : dueAmount;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getAppointmentId() {
        return appointment_id;
    }

    public int getIs_final() {
        return is_final;
    }

    public String getComany_name() {
        return comany_name;
    }

    public OrderDetails getOrder_deatils() {
        return order_deatils;
    }
}
