/*
 * Declares one method that takes a LocationsDialog, through which Hilt fills that dialog's @Inject
 * fields.
 */
package com.soltalin.base.views.location;

public interface LocationsDialog_GeneratedInjector {
  void injectLocationsDialog(LocationsDialog locationsDialog);
}
