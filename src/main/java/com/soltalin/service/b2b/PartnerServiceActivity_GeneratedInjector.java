/*
 * Declares a method that injects dependencies into a given PartnerServiceActivity.
 */
package com.soltalin.service.b2b;

public interface PartnerServiceActivity_GeneratedInjector {
  void injectPartnerServiceActivity(PartnerServiceActivity partnerServiceActivity);
}
