/*
 * Single-method click callback that hands over one item of type T.
 */
package com.soltalin.base.common.listner;

public interface GeneralCallListener<T> {

    void onClick(T item);

}
