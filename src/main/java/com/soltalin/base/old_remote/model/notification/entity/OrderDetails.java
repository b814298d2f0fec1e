/*
 * Serializable order record parsed by Gson and reached through a notification Payload. Almost all
 * amounts arrive as strings, so callers convert them; getGrand_total strips comma separators, and
 * getDate and getTime split start_time at spaces, using the first piece as the date and the second
 * as the time. Services, additional services and additional materials are lists of
 * OrderDetailItem, invoice images are InvoiceImage entries and the company is a nested Company.
 * Flags use boxed Boolean and can be null when a key is missing, while has_sp_chat and has_ticket
 * are ints.
 */
package com.soltalin.base.old_remote.model.notification.entity;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.util.Utility;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("request_no")
    private String request_no;

    @SerializedName("order_no")
    private String order_no;

    @SerializedName("status")
    private String status;

    @SerializedName("approval_sent")
    private String approval_sent;

    @SerializedName("start_time")
    private String start_time;

    @SerializedName("tech_id")
    private String tech_id;

    @SerializedName("tech_name")
    private String tech_name;

    @SerializedName("location")
    private String location;

    @SerializedName("grand_total")
    private String grand_total;

    @SerializedName("service_name")
    private String service_name;

    @SerializedName("service_image")
    private String service_image;

    @SerializedName("services_total")
    private String services_total;

    @SerializedName("material_total")
    private String material_total;

    @SerializedName("vat")
    private String vat;

    /**
     * Mapped to a different key than vat_percntage below, and each getter returns only its own
     * field, so use the getter that matches the key the server sends.
     */
    @SerializedName("vat_percentage")
    private String vat_percentage;

    @SerializedName("vat_percntage")
    private String vat_percntage;

    @SerializedName("total_discount_amount")
    private String total_discount_amount;

    @SerializedName("total_due")
    private String total_due;

    @SerializedName("paid_amount")
    private String paid_amount;

    @SerializedName("total_material")
    private String total_material;

    @SerializedName("total_material_online")
    private String total_material_online;

    @SerializedName("total_earning")
    private String total_earning;

    @SerializedName("additional_services_total")
    private String additional_services_total;

    @SerializedName("total_main_services")
    private String total_main_services;

    @SerializedName("total_additional_services_wit_vat")
    private String total_additional_services_wit_vat;

    @SerializedName("sub_total_customer")
    private String sub_total_customer;

    @SerializedName("vat_customer")
    private String vat_customer;

    @SerializedName("due_amount")
    private String due_amount;

    @SerializedName("customer_paid")
    private String customer_paid;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("type")
    private String type;

    /**
     * Boxed, so null means the key was absent; unboxing it into a boolean without a check throws
     * NullPointerException.
     */
    @SerializedName("can_warranty")
    private Boolean can_warranty;

    /**
     * Boxed Double, so a missing key gives null, and whole-number values come back as doubles such
     * as 3.0.
     */
    @SerializedName("remaining_warranty_days")
    private Double remaining_warranty_days;

    /**
     * Primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("sp_id")
    private int sp_id;

    @SerializedName("sp_phone")
    private String sp_phone;

    /**
     * Held as an int rather than a Boolean, so read it as a number, as with has_ticket; it is 0
     * when the key is absent.
     */
    @SerializedName("has_sp_chat")
    private int has_sp_chat;

    @SerializedName("has_ticket")
    private int has_ticket;

    @SerializedName("services")
    private List<OrderDetailItem> services;

    @SerializedName("additional_services")
    private List<OrderDetailItem> additional_services;

    @SerializedName("can_cancel")
    private Boolean can_cancel;

    @SerializedName("materials_invoice_images")
    private List<InvoiceImage> materials_invoice_images;

    @SerializedName("additional_materials")
    private List<OrderDetailItem> additional_materials;

    @SerializedName("company")
    private Company company;

    @SerializedName("is_after_visit")
    private Boolean is_after_visit;

    /**
     * Read from "customer_insurance_without_vat" into a field named insurance; getInsurance
     * returns this pre-VAT amount, or 0 when the key is missing.
     */
    @SerializedName("customer_insurance_without_vat")
    private float insurance;

    @SerializedName("customer_insurance_with_vat")
    private float insuranceWithVat;

    public int getId() {
        return id;
    }

    public String getRequest_no() {
        return request_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_image() {
        return service_image;
    }

    public String getStatus() {
        return status;
    }

    public String getApproval_sent() {
        return approval_sent;
    }

    /**
     * Raw value with the date and time together; getDate and getTime give the two parts
     * separately.
     */
    public String getStart_time() {
        return start_time;
    }

    /**
     * Takes the second space-separated piece of start_time, the time in a value of the form
     * "<date> <time>", and passes it to Utility.INSTANCE.convertTimeTo12HourFormate; a null
     * start_time gives "". A non-null value without a space makes index 1 out of range, so the
     * array access throws ArrayIndexOutOfBoundsException.
     */
    public String getTime() {
        return start_time != null ? Utility.INSTANCE.convertTimeTo12HourFormate(start_time.split(" ")[1]) : "";
    }

    /**
     * Returns the text before the first space of start_time, or "" when start_time is null; a
     * value without a space is returned whole, since split then yields one piece.
     */
    public String getDate() {
        return start_time != null ? start_time.split(" ")[0] : "";
    }

    public String getTech_id() {
        return tech_id;
    }

    public String getTech_name() {
        return tech_name;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Removes every comma, so "3,400.00" becomes "3400.00"; null stays null rather than becoming
     * an empty string, so check it before parsing.
     */
    public String getGrand_total() {
        return grand_total != null ? grand_total.replace(",", "") : null;
    }

    public String getServices_total() {
        return services_total;
    }

    public String getMaterial_total() {
        return material_total;
    }

    public String getVat() {
        return vat;
    }

    public String getVat_percntage() {
        return vat_percntage;
    }

    public String getTotal_discount_amount() {
        return total_discount_amount;
    }

    public String getTotal_due() {
        return total_due;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCustomer_paid() {
        return customer_paid;
    }

    public String getDue_amount() {
        return due_amount;
    }

    public String getTotal_earning() {
        return total_earning;
    }

    public String getTotal_material() {
        return total_material;
    }

    public String getTotal_material_online() {
        return total_material_online;
    }

    public String getTotal_main_services() {
        return total_main_services;
    }

    public String getAdditional_services_total() {
        return additional_services_total;
    }

    public String getTotal_additional_services_wit_vat() {
        return total_additional_services_wit_vat;
    }

    public String getSub_total_customer() {
        return sub_total_customer;
    }

    public String getVat_customer() {
        return vat_customer;
    }

    public String getVat_percentage() {
        return vat_percentage;
    }

    public Boolean getCan_warranty() {
        return can_warranty;
    }

    public Double getRemaining_warranty_days() {
        return remaining_warranty_days;
    }

    public String getType() {
        return type;
    }

    public int getSp_id() {
        return sp_id;
    }

    public String getSp_phone() {
        return sp_phone;
    }

    public int getHas_sp_chat() {
        return has_sp_chat;
    }

    public int getHas_ticket() {
        return has_ticket;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it show in this object.
     */
    public List<OrderDetailItem> getServices() {
        return services;
    }

    public List<OrderDetailItem> getAdditional_services() {
        return additional_services;
    }

    public Boolean getCan_cancel() {
        return can_cancel;
    }

    public List<InvoiceImage> getMaterials_invoice_images() {
        return materials_invoice_images;
    }

    public List<OrderDetailItem> getAdditional_materials() {
        return additional_materials;
    }

    public Company getCompany() {
        return company;
    }

    public Boolean getIs_after_visit() {
        return is_after_visit;
    }

    public float getInsurance() {
        return insurance;
    }

    public float getInsuranceWithVat() {
        return insuranceWithVat;
    }
}
