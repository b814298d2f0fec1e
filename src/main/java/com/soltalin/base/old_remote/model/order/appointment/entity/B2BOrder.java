/*
 * Holds one B2B order as parsed from JSON and adapts it to the OrderDetails view, so a details
 * screen can show it like any other order. Most getters return a raw field or a fixed value, such
 * as zero, false, null or an empty list, for parts a B2B order does not carry. Other getters
 * derive a value: VAT falls back to a percentage of total earning, and date and time are cut from
 * start_time. viewType is not part of the order data; it is set by the constructor or setter and
 * only read back by getViewType.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.util.Utility;
import com.soltalin.base.old_remote.model.notification.entity.Company;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class B2BOrder implements Serializable , OrderDetails {

    public String location;

    public int status;
    public String order_no;
    public int id;
    public String start_time;
    public float total_additional_services_wit_vat;
    public String area;

    public int sp_id;
    public int tech_id;

    public float total_earning;
    public float total_material;
    public float total_material_online;

    /*
     * service info
     * */
    public String service_name;
    public String service_image;

    public float total;
    public float vat_customer;

    @SerializedName("company")
    private Company company;
    public int vat_percentage;
    public float additional_services_total;
    public int approval_sent;
    public String due_amount;

    public float customer_paid;
    public float total_main_services;

    private SPInfo sp_info=null;

    /**
     * The three item lists start empty when the object is built through the constructor, so their
     * getters do not return null in that case.
     */
    private List<OrderDetailItem> services = new ArrayList<>();

    private List<OrderDetailItem> additional_services = new ArrayList<>();

    private List<OrderDetailItem> additional_materials = new ArrayList<>();

    public String merchant_name;

    public float sub_total_customer;
    public Float customer_insurance_with_vat;

    public String invoice_pdf_url;

    /**
     * Set only through the constructor or setViewType and read back by getViewType; no other
     * method here uses it.
     */
    private int viewType;

    public B2BOrder(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return service_name;
    }

    @Override
    public String getImage() {
        return service_image;
    }

    /**
     * A nonzero vat_customer wins as given. Otherwise VAT is worked out as total_earning times
     * vat_percentage over 100: for example, 200 and 15 give 3000 / 100 = 30.0. The division is
     * done in float, so fractions are kept.
     */
    @Override
    public float getVatValueInSAR() {
        if (vat_customer != 0) {
            return vat_customer;
        } else
            return (total_earning * vat_percentage) / 100;
    }

    /**
     * Fixed at "0" for this order type, as is getTotalDue.
     */
    @Override
    public String getTotalService() {
        return "0";
    }

    /**
     * Float-to-string concatenation, so 250 becomes "250.0", not "250"; the same applies to the
     * other string amount getters.
     */
    @Override
    public String getTotalPrice() {
        return total_earning + "";
    }

    @Override
    public String getCustomerPaid() {
        return customer_paid + "";
    }

    @Override
    public String getCustomerSubtotal() {
        return sub_total_customer + "";
    }

    @Override
    public String getCustomerVat() {
        return vat_customer + "";
    }

    @Override
    public String getTotalDue() {
        return "0";
    }

    @Override
    public Float getInsuranceAmount() {
        return customer_insurance_with_vat;
    }

    @Override
    public float getTotalMaterial() {
        return total_material;
    }

    @Override
    public float getAdditionalServicesTotal() {
        return additional_services_total;
    }

    @Override
    public String getRequestNumber() {
        return order_no;
    }

    /**
     * Passes start_time and the pattern "yyyy-MM-dd hh:mm a" to the Utility helper; a null
     * start_time yields an empty string rather than a call.
     */
    @Override
    public String getDate() {
        return start_time != null ? Utility.INSTANCE.convertStringToDateTime12HoursAMPM(start_time, "yyyy-MM-dd hh:mm a") : "";
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public List<OrderDetailItem> getServices() {
        return services;
    }

    @Override
    public List<OrderDetailItem> getAdditionalServices() {
        return additional_services;
    }

    @Override
    public List<OrderDetailItem> getMaterials() {
        return additional_materials;
    }

    @Override
    public int getVat() {
        return vat_percentage;
    }

    @Override
    public String getInvoicePDFUrl() {
        return invoice_pdf_url;
    }

    @Override
    public SPInfo getSPInfo() {
        return sp_info;
    }

    @Override
    public Company getCompany() {
        return company;
    }

    /**
     * Builds a new empty list on each call, so anything added to it is not kept.
     */
    @Override
    public ArrayList<MaidVisitDetails> getMaidVisitDetails() {
        return new ArrayList<>();
    }

    /**
     * Fixed values for the parts a B2B order lacks: 0 for membership, and null for payment amount
     * and chat.
     */
    @Override
    public int isMember() {
        return 0;
    }

    @Override
    public String getPaymentAmount() {
        return null;
    }

    @Override
    public String hasSpChat() {
        return null;
    }

    /**
     * Takes the token after the first space in start_time and hands it to the 12-hour converter.
     * start_time must contain a space, or index 1 does not exist and an exception is thrown.
     */
    public String getTime() {
        return start_time != null ? Utility.INSTANCE.convertTimeTo12HourFormate(start_time.split(" ")[1]) : "";
    }

    /**
     * Returns the text before the first space in start_time, unconverted, unlike getDate, which
     * formats the whole value.
     */
    public String getDate2() {
        return start_time != null ? start_time.split(" ")[0] : "";
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getUserLocation() {
        return location;
    }

    public String getlongtitude() {
        return longtitude;
    }

    /**
     * Declared here, below their getters; placement does not matter in Java.
     */
    public String latitude ;
    public String longtitude ;

    @Override
    public float getDiscountedAmount() {
        return 0;
    }

    @Override
    public boolean isPriceAfterVisit() {
        return false;
    }

    @Override
    public boolean canCancelOrder() {
        return false;
    }

    @Override
    public boolean canWarranty() {
        return false;
    }
}
