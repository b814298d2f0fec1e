/*
 * Declares the read-only view of an order that detail screens work against, so different order
 * types can be shown alike. It covers identity and status, money amounts (some as strings, some as
 * floats), service, extra-service and material item lists, location, provider and company info,
 * and yes/no capability checks. B2BOrder implements it, mapping each method to a field or to a
 * fixed default.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity;

import com.soltalin.base.old_remote.model.notification.entity.Company;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;

import java.util.ArrayList;
import java.util.List;

public interface OrderDetails {

    boolean canCancelOrder();

    boolean canWarranty();

    String getLatitude();

    String getUserLocation();

    String getlongtitude();

    ArrayList<MaidVisitDetails> getMaidVisitDetails();

    int isMember();

    boolean isPriceAfterVisit();
    float getDiscountedAmount();

    float getVatValueInSAR();

    float getAdditionalServicesTotal();

    String getPaymentAmount();

    String hasSpChat();

    String getTitle();

    /**
     * Boxed Float, so an implementation can return null when there is no insurance amount.
     */
    Float getInsuranceAmount();

    String getCustomerSubtotal();

    String getCustomerVat();

    String getCustomerPaid();

    String getTotalPrice();

    String getTotalService();

    String getImage();

    String getRequestNumber();

    String getDate();

    String getTotalDue();

    float getTotalMaterial();

    int getStatus();

    List<OrderDetailItem> getServices();

    List<OrderDetailItem> getAdditionalServices();

    int getId() ;

    int getVat();

    List<OrderDetailItem> getMaterials();

    String getInvoicePDFUrl() ;

    SPInfo getSPInfo();

    Company getCompany();
}
