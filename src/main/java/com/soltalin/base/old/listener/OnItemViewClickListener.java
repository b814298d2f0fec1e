package com.soltalin.base.old.listener;

/**
 * Called by a list adapter with the item and which of its views (an action type) was clicked.
 */
public interface OnItemViewClickListener<T, A> {
    void onClick(T item, A action);
}
