/*
 * Carries the server's cart response: the cart itself and its price breakdown as floats, with the
 * grand total kept as a string. getGrandTotal cleans that string by removing comma separators, and
 * getGrandTotal2 builds on it to give a number, so code that reads the grand total as a number
 * goes through both. The other members are plain get/set pairs.
 */
package com.soltalin.base.old_remote.model.cart.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.old_remote.model.cart.entity.Cart;

public class UserCartResponse {
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("cart")
    private Cart cart;

    /**
     * Amounts are binary floats, so sums of these fields can differ from the exact decimal amounts
     * by small rounding errors.
     */
    @Expose
    @SerializedName("total_price")
    private float totalPrice;

    @Expose
    @SerializedName("without_discount_price")
    private float withoutDiscountPrice;

    @Expose
    @SerializedName("starting_delivery_date")
    private String startingDeliveryDate;

    @Expose
    @SerializedName("delivery_fees")
    private float deliveryFees;

    /**
     * Kept as text that may contain comma thousands separators; read it through getGrandTotal or
     * getGrandTotal2 rather than directly.
     */
    @Expose
    @SerializedName("grand_total")
    private String grandTotal;

    @Expose
    @SerializedName("total_install_cost")
    private float totalInstallCost;

    @Expose
    @SerializedName("total_without_install_cost")
    private float totalWithoutInstallCost;

    @Expose
    @SerializedName("discount_amount")
    private float discountAmount;

    @Expose
    @SerializedName("installation_without_vat")
    private float installationWithoutVat;

    @Expose
    @SerializedName("delivery_without_vat")
    private float deliveryWithoutVat;

    @Expose
    @SerializedName("total_vat")
    private float totalVat;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Cart getCart() {
        return cart;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getWithoutDiscountPrice() {
        return withoutDiscountPrice;
    }

    public void setWithoutDiscountPrice(float withoutDiscountPrice) {
        this.withoutDiscountPrice = withoutDiscountPrice;
    }

    public String getStartingDeliveryDate() {
        return startingDeliveryDate;
    }

    public void setStartingDeliveryDate(String startingDeliveryDate) {
        this.startingDeliveryDate = startingDeliveryDate;
    }

    public float getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(float deliveryFees) {
        this.deliveryFees = deliveryFees;
    }

    /**
     * Returns the grand total with every comma removed, so "1,250.50" becomes "1250.50"; null and
     * empty strings come back unchanged.
     */
    public String getGrandTotal() {
        try {
            // Null and empty values return early, so replace is never called on null.
            if (grandTotal == null || grandTotal.equals("")) {
                return grandTotal;
            } else {
                return grandTotal.replace(",", "");
            }
        } catch (Exception e) {
            // Any exception is reported to Crashlytics through FirebaseManager and the raw stored
            // value is returned, so callers still get a string.
            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
            return grandTotal;
        }
    }

    /**
     * Parses the comma-stripped total to a Double, returning 0.0 for null or empty, so "1,250.50"
     * yields 1250.5. A value that is still not numeric after the commas are stripped makes
     * Double.parseDouble throw NumberFormatException, which is not caught here.
     */
    public Double getGrandTotal2() {
        // The int literal 0 and the double result share one conditional, so the 0 is widened to
        // double and boxed as 0.0.
        return getGrandTotal() == null || getGrandTotal().equals("") ? 0 : Double.parseDouble(getGrandTotal());
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public float getTotalInstallCost() {
        return totalInstallCost;
    }

    public void setTotalInstallCost(float totalInstallCost) {
        this.totalInstallCost = totalInstallCost;
    }

    public float getTotalWithoutInstallCost() {
        return totalWithoutInstallCost;
    }

    public void setTotalWithoutInstallCost(float totalWithoutInstallCost) {
        this.totalWithoutInstallCost = totalWithoutInstallCost;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public float getInstallationWithoutVat() {
        return installationWithoutVat;
    }

    public void setInstallationWithoutVat(float installationWithoutVat) {
        this.installationWithoutVat = installationWithoutVat;
    }

    public float getDeliveryWithoutVat() {
        return deliveryWithoutVat;
    }

    public void setDeliveryWithoutVat(float deliveryWithoutVat) {
        this.deliveryWithoutVat = deliveryWithoutVat;
    }

    public float getTotalVat() {
        return totalVat;
    }

    public void setTotalVat(float totalVat) {
        this.totalVat = totalVat;
    }
}
