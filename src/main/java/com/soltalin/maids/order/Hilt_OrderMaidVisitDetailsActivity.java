/*
 * Hilt base for OrderMaidVisitDetailsActivity. The constructor registers a context-available
 * listener, so inject runs once the activity has its context, during onCreate, and fills the
 * subclass's fields through the activity component. That component comes from a lazily built
 * ActivityComponentManager. The default ViewModel factory is wrapped so Hilt view models can be
 * created.
 */
package com.soltalin.maids.order;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Written in the shape Hilt 2.48 generates for an @AndroidEntryPoint activity (no Hilt processor runs here). */
public abstract class Hilt_OrderMaidVisitDetailsActivity extends com.soltalin.base.old.BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OrderMaidVisitDetailsActivity() {
    super();
    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes inject run once even if the listener fires again.
    if (!injected) {
      injected = true;
      ((OrderMaidVisitDetailsActivity_GeneratedInjector) this.generatedComponent()).injectOrderMaidVisitDetailsActivity(UnsafeCasts.<OrderMaidVisitDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models registered in its map and falls back to the activity's own
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
