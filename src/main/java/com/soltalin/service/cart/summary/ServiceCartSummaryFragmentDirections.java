/*
 * Supplies the navigation actions that leave the cart summary screen. Each is an action-only
 * direction wrapping a navigation graph action id, so no arguments travel with it. A caller hands
 * the result to a NavController to open one of the two hint dialogs or the done screen.
 */
package com.soltalin.service.cart.summary;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltalin.R;

public class ServiceCartSummaryFragmentDirections {
  private ServiceCartSummaryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCartSummaryFragmentToMinPriceHintDialog() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartSummaryFragment_to_minPriceHintDialog);
  }

  @NonNull
  public static NavDirections actionServiceCartSummaryFragmentToTotalCartHintDialog() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartSummaryFragment_to_totalCartHintDialog);
  }

  @NonNull
  public static NavDirections actionServiceCartSummaryFragmentToServiceCartDoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartSummaryFragment_to_serviceCartDoneFragment);
  }
}
