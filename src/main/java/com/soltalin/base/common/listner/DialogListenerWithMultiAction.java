/*
 * Callback receiving two values of independent generic types in one click.
 */
package com.soltalin.base.common.listner;

public interface DialogListenerWithMultiAction<T, N> {

    void onClick(T first, N second);
}
