/*
 * Wraps a list of local cart products in a Serializable object. The list reference is stored and
 * returned as is, so changes made through either reference show up in both.
 */
package com.soltalin.base.old_remote.model.cart.entity;

import java.io.Serializable;
import java.util.List;

public class SouqLocalCart implements Serializable {
    private List<LocalCartProduct> products;

    public SouqLocalCart(List<LocalCartProduct> products) {
        this.products = products;
    }

    public List<LocalCartProduct> getProducts() {
        return products;
    }

    public void setProducts(List<LocalCartProduct> products) {
        this.products = products;
    }
}
