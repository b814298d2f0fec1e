/*
 * Holds one order as Gson parses it from JSON, and exposes five ObservableBoolean progress flags
 * derived from the integer status. The flag getters and getStatus each call changeOrderStatus
 * first, which rebuilds all five flags from status. The flags therefore match the status at the
 * moment of reading. Any ObservableBoolean passed to a flag setter is replaced on the next getter
 * call. Since every read creates new flag objects, only a fresh read sees the current state, not
 * an instance taken earlier. getFormattedDate reformats the raw created_at string for display.
 */
package com.soltalin.base.old_remote.model.product.entiity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.util.Utility;

import java.io.Serializable;
import java.util.List;

public class OrderedProduct implements Serializable {
    private ObservableBoolean isConfirmed = new ObservableBoolean(false),
            isDelivered = new ObservableBoolean(false), isSPInTheWay = new ObservableBoolean(false)
            , isInProgress = new ObservableBoolean(false), isDone = new ObservableBoolean(false);

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("main_image_url")
    private String mainImageUrl;
    @Expose
    @SerializedName("order_no")
    private String orderNo;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("qty")
    private int qty;

    @Expose
    @SerializedName("total_price")
    private float totalPrice;


    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("longtitude")
    private String longitude;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("created_at")
    private String date;

    @Expose
    @SerializedName("grand_total")
    private String grandTotal;

    @Expose
    @SerializedName("product")
    private List<Product> products;

    @Expose
    @SerializedName("warehouse_name")
    private String warehouseName;

    @Expose
    @SerializedName("delivery_cost")
    private float deliveryCost;

    @Expose
    @SerializedName("discount_amount")
    private float discountAmount;

    @Expose
    @SerializedName("total_vat")
    private float totalVat;

    private int viewType;

    public int getId() {
        return id;
    }

    /**
     * The only constructor takes the view type; this class declares no no-argument constructor.
     */
    public OrderedProduct(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Sets the flags cumulatively: status N turns on the first N+1 of confirmed, delivered,
     * SP-in-the-way, in-progress and done. For example, status 2 gives true, true, true, false,
     * false. Any status outside 0 to 4, negatives included, leaves all five false, because the new
     * objects start false and no case matches.
     */
    public void changeOrderStatus() {

        // New instances are created rather than calling set(false), so a flag object obtained
        // before this call keeps its old value and no longer receives updates.
        isConfirmed = new ObservableBoolean(false);
        isDelivered = new ObservableBoolean(false);
        isSPInTheWay = new ObservableBoolean(false);
        isInProgress = new ObservableBoolean(false);
        isDone = new ObservableBoolean(false);

        switch (status) {
            case 0: //Order Confirmed
                isConfirmed.set(true);
                isDelivered.set(false);
                isSPInTheWay.set(false);
                isInProgress.set(false);
                isDone.set(false);
                break;
            case 1:
                isConfirmed.set(true);
                isDelivered.set(true);
                isSPInTheWay.set(false);
                isInProgress.set(false);
                isDone.set(false);
                break;
            case 2: // SP on its way
                isConfirmed.set(true);
                isDelivered.set(true);
                isSPInTheWay.set(true);
                isInProgress.set(false);
                isDone.set(false);
                break;
            case 3:
                isConfirmed.set(true);
                isDelivered.set(true);
                isSPInTheWay.set(true);
                isInProgress.set(true);
                isDone.set(false);
                break;
            case 4:
                isConfirmed.set(true);
                isDelivered.set(true);
                isSPInTheWay.set(true);
                isInProgress.set(true);
                isDone.set(true);
                break;
        }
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

    /**
     * Refreshes the flags as a side effect before returning the raw status. Reading the status
     * through this getter also replaces all five flag objects.
     */
    public int getStatus() {
        changeOrderStatus();
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDate() {
        return date;
    }

    /**
     * Parses created_at with the pattern yyyy-MM-dd HH:mm:ss and renders it as weekday, day, month
     * name and 12-hour time with an AM/PM marker. A null date is returned as null. What happens
     * with a string that does not match the pattern depends on Utility's conversion methods.
     */
    public String getFormattedDate() {
        if (date != null) {
            return Utility.INSTANCE.convertDateToString(Utility.INSTANCE.convertStringToDate(date, "yyyy-MM-dd HH:mm:ss")
                    , "EEEE, dd MMMM hh:mm a");
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Recomputes from status before returning, so a value passed to setIsConfirmed never reaches
     * this getter; the other four flag getters behave the same way.
     */
    public ObservableBoolean getIsConfirmed() {
        changeOrderStatus();
        return isConfirmed;
    }

    public void setIsConfirmed(ObservableBoolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public ObservableBoolean getIsDelivered() {
        changeOrderStatus();
        return isDelivered;
    }

    public void setIsDelivered(ObservableBoolean isDelivered) {
        this.isDelivered = isDelivered;
    }

    public ObservableBoolean getIsSPInTheWay() {
        changeOrderStatus();
        return isSPInTheWay;
    }

    public void setIsSPInTheWay(ObservableBoolean isSPInTheWay) {
        this.isSPInTheWay = isSPInTheWay;
    }

    public ObservableBoolean getIsInProgress() {
        changeOrderStatus();
        return isInProgress;
    }

    public void setIsInProgress(ObservableBoolean isInProgress) {
        this.isInProgress = isInProgress;
    }

    public ObservableBoolean getIsDone() {
        changeOrderStatus();
        return isDone;
    }

    public void setIsDone(ObservableBoolean isDone) {
        this.isDone = isDone;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public float getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(float deliveryCost) {
        this.deliveryCost = deliveryCost;
    }


    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public float getTotalVat() {
        return totalVat;
    }

    public void setTotalVat(float totalVat) {
        this.totalVat = totalVat;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }


    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
