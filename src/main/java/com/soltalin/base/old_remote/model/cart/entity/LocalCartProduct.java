package com.soltalin.base.old_remote.model.cart.entity;

import java.io.Serializable;

/**
 * One product id with its quantity in the local souq cart kept in AppSession.
 */
public class LocalCartProduct implements Serializable {
    private int id;
    private int quantity;

    public LocalCartProduct(int id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }
}
