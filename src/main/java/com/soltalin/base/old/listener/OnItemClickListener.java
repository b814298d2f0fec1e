package com.soltalin.base.old.listener;

/**
 * Called by a list adapter with the item whose row was clicked.
 */
public interface OnItemClickListener<T> {
    void onClick(T item);
}
