/*
 * Holds the server's cart content: totals as strings or Doubles, promo code fields, status and
 * message, and the list of CartAddedService entries. getGrandTotal adds the customer's insurance
 * from AppSession once per service to the server grand total and formats the sum, falling back to
 * the raw value on error. The appointment date, time period, price-after-visit flag and offer flag
 * have no Gson annotations and are kept on the object through their setters.
 */
package com.soltalin.base.old_remote.model.servicecart.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.Utility;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;

import java.util.ArrayList;
import java.util.List;

public class CartContentResponse {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("total_without_vat")
    @Expose
    private String total_without_vat;

    @SerializedName("total_vat")
    @Expose
    private Double total_vat;

    @SerializedName("advance_amount")
    @Expose
    private Double advance_amount;

    @SerializedName("min_price")
    @Expose
    private String min_price;

    @SerializedName("grand_total")
    @Expose
    private String grand_total;

    @SerializedName("total_price")
    @Expose
    private String total_price;


    @SerializedName("discount_percentage")
    @Expose
    private String discount_percentage;


    @SerializedName("promo_code")
    @Expose
    private String promo_code="";

    @SerializedName("promo_code_type")
    @Expose
    private String promo_code_type="";

    @SerializedName("discount_amount")
    @Expose
    private Double discount_amount;

    @SerializedName("promo_up_to")
    @Expose
    private int promo_up_to;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("expiracy_message")
    @Expose
    private String expiracy_message;

    @SerializedName("statusCode")
    @Expose()
    private int statusCode;

    public int getId() {
        return id;
    }

    public String getGrandTotal() {
        // Example: with insurance 10 and two services, grand_total "1,250.5" becomes 1250.5 and
        // yields 20 + 1250.5 = 1270.5 before getFormatNumber. A null grand_total counts as 0.0.
        try{
            // The comma-free value is written back into the field, so later calls, and
            // getGrandTotal_without_insurance, see it without commas.
            if(grand_total!= null&&grand_total.contains(","))
                grand_total = grand_total.replace(",","");
            // Insurance is read from the session on every call, so the result follows its current
            // value and the current number of services.
            double grandTotal = (AppSession.getInstance(App.Companion.getContext()).getCustomerInsurance() *getServices().size())
                                + (grand_total != null ? Double.parseDouble(grand_total) :0.0 );
            return Utility.INSTANCE.getFormatNumber(grandTotal);
        }catch (Exception e){
            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
            return getGrandTotal_without_insurance() ;
        }
    }

    public String getGrandTotal_without_insurance() {
        return grand_total;
    }
    /**
     * Strips commas only in the copy that is parsed, so "1,200" gives 1200.0, and null or empty
     * gives 0.0. Unlike getGrandTotal, a non-numeric string throws NumberFormatException to the
     * caller here.
     */
    public Double getTotal_price() {
        return total_price != null && !total_price.isEmpty() ? Double.parseDouble(total_price.replace(",","")) : 0.0;
    }

    public Double getTotal_vat() {
        return total_vat;
    }

    public Double getDiscount_amount() {
        return discount_amount;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public int getPromo_up_to() {
        return promo_up_to;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getPromo_code_type() {
        return promo_code_type;
    }

    public String getTotal_without_vat() {
        return total_without_vat;
    }

    public Double getAdvance_amount() {
        return advance_amount;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getExpiracy_message() {
        return expiracy_message;
    }

    @SerializedName("services")
    @Expose
    private List<CartAddedService> services = new ArrayList<>();


    /**
     * A null list yields a new empty list on each call, so items added to it are not kept.
     */
    public List<CartAddedService> getServices() {
        return services == null ?  new ArrayList<>() : services;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    private String appointment_date = "";

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    private TimePeriod timePeriod;

    public TimePeriod getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(TimePeriod timePeriod) {
        this.timePeriod = timePeriod;
    }

   /**
    * Defaults to false. This class does not derive it from the sub-services' isPriceAfterVisit
    * values.
    */
   private boolean isPriceAfterVisit = false;

    public void setPriceAfterVisit(boolean priceAfterVisit) {
        isPriceAfterVisit = priceAfterVisit;
    }

    public boolean isPriceAfterVisit() {
        return isPriceAfterVisit;
    }

    private boolean isOffer = false;

    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    public boolean isOffer() {
        return isOffer;
    }
}
