/*
 * Declares the one method Dagger uses to inject dependencies into AboutActivity.
 */
package com.soltalin.settings.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity arg0);
}
