/*
 * Click listener with four empty overloads, so a subclass overrides only the action, object or
 * index combinations it handles.
 */
package com.soltalin.base.common.listner;

import com.soltalin.base.common.enums.Actions;

public class GeneralListener {

    public void onClick(Actions action) {
    }

    public void onClick(Object object) {
    }

    public void onClick(int index, Actions action) {
    }

    public void onClick(Object object, Actions action) {
    }

}
