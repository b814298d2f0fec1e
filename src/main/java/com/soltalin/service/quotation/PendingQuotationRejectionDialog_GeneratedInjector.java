/*
 * Declares the method a dependency injector uses to fill the injectable members of a
 * PendingQuotationRejectionDialog.
 */
package com.soltalin.service.quotation;

public interface PendingQuotationRejectionDialog_GeneratedInjector {
  void injectPendingQuotationRejectionDialog(PendingQuotationRejectionDialog pendingQuotationRejectionDialog);
}
