/*
 * Receives an Actions value and the list item it applies to.
 */
package com.soltalin.install;

import com.soltalin.base.common.enums.Actions;

public interface EventListener<T> {
    void onClick(Actions action, T item);
}
