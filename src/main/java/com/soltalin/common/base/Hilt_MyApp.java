/*
 * Builds the application-wide Dagger component and injects MyApp's fields from it before App's own
 * onCreate runs. The component is built lazily, the first time generatedComponent() is called.
 */
package com.soltalin.common.base;

import androidx.annotation.CallSuper;
import com.soltalin.base.common.base.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Written in the shape Hilt 2.48 generates for @HiltAndroidApp (no Hilt processor runs here). */
public abstract class Hilt_MyApp extends App implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only on the first request and passes this application to the application
   * context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means App's setup and the code after super.onCreate() in MyApp already find
    // the session and remote config set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Guards against a second call injecting the fields again.
    if (!injected) {
      injected = true;
      ((MyApp_GeneratedInjector) generatedComponent()).injectMyApp(UnsafeCasts.<MyApp>unsafeCast(this));
    }
  }
}
