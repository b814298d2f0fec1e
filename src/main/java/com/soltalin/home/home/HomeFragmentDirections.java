/*
 * Supplies argument-free navigation actions from the home screen, each wrapping a single action ID
 * in ActionOnlyNavDirections; the private constructor keeps the class static-only.
 */
package com.soltalin.home.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltalin.MobileNavigationDirections;
import com.soltalin.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeMainFragmentToLocationDialog() {
    return new ActionOnlyNavDirections(R.id.action_homeMainFragment_to_locationDialog);
  }

  @NonNull
  public static NavDirections actionHomeMainFragmentToPartnerOrdersDialog() {
    return new ActionOnlyNavDirections(R.id.action_homeMainFragment_to_partnerOrdersDialog);
  }

  @NonNull
  public static NavDirections actionHomeMainFragmentToMaidsMainGraph() {
    return new ActionOnlyNavDirections(R.id.action_homeMainFragment_to_maids_main_graph);
  }

  @NonNull
  public static NavDirections servicesSearch() {
    // Delegates to MobileNavigationDirections, so this returns the action defined there rather
    // than one local to the home screen.
    return MobileNavigationDirections.servicesSearch();
  }
}
