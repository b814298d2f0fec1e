/*
 * Identifies a service by id with a quantity, which defaults to 1, for cart requests.
 */
package com.soltalin.base.old_remote.model.servicecart.entity;

import java.util.Objects;

public class CartService {
    private int id;
    private int qty = 1;

    public CartService(int id) {
        this.id = id;
    }

    public CartService(int id, int qty) {
        this.id = id;
        this.qty = qty;
    }

    /**
     * Equality and hash use only id, so two entries with the same id but different qty are equal
     * and a set keeps just one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CartService that = (CartService) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
