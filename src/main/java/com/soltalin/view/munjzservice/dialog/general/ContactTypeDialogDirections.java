/*
 * Exposes the servicesSearch navigation action for this dialog by delegating to
 * MobileNavigationDirections.
 */
package com.soltalin.view.munjzservice.dialog.general;

import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;

public class ContactTypeDialogDirections {
  private ContactTypeDialogDirections() {}

  public static NavDirections servicesSearch() {
    return MobileNavigationDirections.servicesSearch();
  }
}
