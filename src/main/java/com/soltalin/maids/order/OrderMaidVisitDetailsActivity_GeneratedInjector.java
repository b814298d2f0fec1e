/*
 * Declares one method that receives an OrderMaidVisitDetailsActivity instance to inject.
 */
package com.soltalin.maids.order;

public interface OrderMaidVisitDetailsActivity_GeneratedInjector {
  void injectOrderMaidVisitDetailsActivity(OrderMaidVisitDetailsActivity orderMaidVisitDetailsActivity);
}
