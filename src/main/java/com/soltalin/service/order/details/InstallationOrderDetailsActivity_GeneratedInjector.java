/*
 * Declares the hook through which the dependency graph injects fields into
 * InstallationOrderDetailsActivity.
 */
package com.soltalin.service.order.details;

public interface InstallationOrderDetailsActivity_GeneratedInjector {
  void injectInstallationOrderDetailsActivity(
      InstallationOrderDetailsActivity installationOrderDetailsActivity);
}
