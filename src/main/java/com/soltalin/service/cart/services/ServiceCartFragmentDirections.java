/*
 * Builds argument-free NavDirections for the three navigation actions that leave the cart services
 * screen, each wrapping one action id from R. The private constructor leaves the class usable only
 * through its static factories.
 */
package com.soltalin.service.cart.services;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.soltalin.R;

public class ServiceCartFragmentDirections {
  private ServiceCartFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServiceCartFragmentToServiceCartDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartFragment_to_serviceCartDateFragment);
  }

  @NonNull
  public static NavDirections actionServiceCartFragmentToTotalCartHintDialog() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartFragment_to_totalCartHintDialog);
  }

  @NonNull
  public static NavDirections actionServiceCartFragmentToAddServiceToCart() {
    return new ActionOnlyNavDirections(R.id.action_serviceCartFragment_to_addServiceToCart);
  }
}
