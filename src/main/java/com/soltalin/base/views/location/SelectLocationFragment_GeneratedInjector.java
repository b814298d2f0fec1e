/*
 * Lets a Hilt component inject dependencies into a SelectLocationFragment.
 */
package com.soltalin.base.views.location;

public interface SelectLocationFragment_GeneratedInjector {
  void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment);
}
