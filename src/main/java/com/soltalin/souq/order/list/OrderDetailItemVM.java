package com.soltalin.souq.order.list;

import androidx.databinding.ObservableField;

import com.soltalin.base.old.BaseViewModel;

/**
 * Item view model of an invoice line (item_order_invoice_detail): the product image it shows.
 */
public class OrderDetailItemVM extends BaseViewModel {
    public ObservableField<String> imageUriValue;

    public OrderDetailItemVM(String imageUrl) {
        imageUriValue = new ObservableField<>();
        imageUriValue.set(imageUrl);
    }
}
