/*
 * Typed NavDirections for the two actions that leave the date screen, wrapping the same action ids
 * the fragment navigates with directly; neither action carries arguments.
 */
package com.soltalin.service.cart.date;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltalin.R;

public class ServiceCartDateFragmentDirections {
  /**
   * Private, so the class only serves through its static factories.
   */
  private ServiceCartDateFragmentDirections() {
  }

  public static NavDirections actionServiceCartDateFragmentToServiceCartSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartDateFragment_to_serviceCartSummaryFragment);
  }

  public static NavDirections actionServiceCartDateFragmentToTotalCartHintDialog() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartDateFragment_to_totalCartHintDialog);
  }
}
