/*
 * Delegates servicesSearch to MobileNavigationDirections so this screen can reach the shared
 * navigation action.
 */
package com.soltalin.wallet.gift;

import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;

public class SendGiftActivityDirections {
  private SendGiftActivityDirections() {}

  public static NavDirections servicesSearch() {
    return MobileNavigationDirections.servicesSearch();
  }
}
