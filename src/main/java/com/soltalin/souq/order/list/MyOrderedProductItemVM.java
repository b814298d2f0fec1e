package com.soltalin.souq.order.list;

import com.soltalin.base.old.BaseViewModel;

/**
 * Item view model of an ordered-product card (item_ordered_products). The card binds the
 * OrderedProduct itself; this holds no row state of its own.
 */
public class MyOrderedProductItemVM extends BaseViewModel {
}
