package com.soltalin.souq.common;

import com.soltalin.base.old.BaseViewModel;

/**
 * Item view model of a product row (item_product, item_souq_product, item_souq_product_search).
 * The rows bind the Product itself; this holds no row state of its own.
 */
public class ProductItemVM extends BaseViewModel {
}
