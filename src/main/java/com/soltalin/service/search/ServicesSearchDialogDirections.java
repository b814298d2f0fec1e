/*
 * Exposes the servicesSearch navigation action for this screen by delegating to the global
 * MobileNavigationDirections.
 */
package com.soltalin.service.search;

import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;

public class ServicesSearchDialogDirections {
  private ServicesSearchDialogDirections() {
  }

  public static NavDirections servicesSearch() {
    return MobileNavigationDirections.servicesSearch();
  }
}
