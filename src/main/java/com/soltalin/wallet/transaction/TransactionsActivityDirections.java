/*
 * Exposes the servicesSearch navigation action by delegating to MobileNavigationDirections; the
 * private constructor prevents instances.
 */
package com.soltalin.wallet.transaction;

import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;

public class TransactionsActivityDirections {
  private TransactionsActivityDirections() {
  }

  public static NavDirections servicesSearch() {
    return MobileNavigationDirections.servicesSearch();
  }
}
