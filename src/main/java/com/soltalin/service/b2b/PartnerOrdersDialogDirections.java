/*
 * Navigation directions for PartnerOrdersDialog. servicesSearch only delegates to
 * MobileNavigationDirections, and the private constructor prevents instances.
 */
package com.soltalin.service.b2b;

import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;

public class PartnerOrdersDialogDirections {
    private PartnerOrdersDialogDirections() {
    }

    @androidx.annotation.CheckResult
    public static NavDirections servicesSearch() {
        return MobileNavigationDirections.servicesSearch();
    }
}
