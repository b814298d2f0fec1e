/*
 * Read-only view of a pending quotation line: name, image, unit price and total price as text, and
 * quantity.
 */
package com.soltalin.base.old_remote.model.order.quotation.entity;

public interface PendingQuotationItem {
    String getName();

    String getImage();

    String getUnitPrice();

    String getPrice();

    int getQuantity();

}
