package com.soltalin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global actions of the mobile_navigation graph, in the shape safe-args generates.
 */
public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  @NonNull
  public static NavDirections servicesSearch() {
    return new ActionOnlyNavDirections(R.id.servicesSearch);
  }
}
