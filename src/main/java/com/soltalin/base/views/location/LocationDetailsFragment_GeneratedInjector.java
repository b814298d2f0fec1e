/*
 * Declares one method that takes a LocationDetailsFragment, for a Hilt component to implement and
 * inject into it.
 */
package com.soltalin.base.views.location;

public interface LocationDetailsFragment_GeneratedInjector {
  void injectLocationDetailsFragment(LocationDetailsFragment locationDetailsFragment);
}
