/*
 * Declares one method that receives a MaidSummaryFragment instance to inject.
 */
package com.soltalin.maids.summary;

public interface MaidSummaryFragment_GeneratedInjector {
  void injectMaidSummaryFragment(MaidSummaryFragment maidSummaryFragment);
}
