/*
 * Lets a Hilt component inject dependencies into a PaymentRejectDialog instance.
 */
package com.soltalin.common.order.payment.cancel;

public interface PaymentRejectDialog_GeneratedInjector {
  void injectPaymentRejectDialog(PaymentRejectDialog paymentRejectDialog);
}
