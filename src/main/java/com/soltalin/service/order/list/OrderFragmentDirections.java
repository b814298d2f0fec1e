/*
 * Exposes the global servicesSearch navigation action for this fragment by delegating to
 * MobileNavigationDirections.
 */
package com.soltalin.service.order.list;

import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;

public class OrderFragmentDirections {
    private OrderFragmentDirections() {
    }

    public static NavDirections servicesSearch() {
        return MobileNavigationDirections.servicesSearch();
    }
}
