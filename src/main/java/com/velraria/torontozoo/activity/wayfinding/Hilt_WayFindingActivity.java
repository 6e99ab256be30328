/*
 * Base class that WayFindingActivity extends for Hilt injection. It extends ComponentActivity
 * directly, so it has no app field from BaseActivity. The constructor's listener calls inject once
 * the context is available, and inject fills WayFindingActivity's fields through the lazily
 * created component. View models come from Hilt's wrapping factory.
 */
package com.velraria.torontozoo.activity.wayfinding;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt generates for the @AndroidEntryPoint WayFindingActivity: it injects the
 * activity once its context is available and makes Hilt's factory build its view models.
 */
public abstract class Hilt_WayFindingActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile and created under the lock on first use, so concurrent callers get one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if the callback runs again.
   */
  private boolean injected = false;

  Hilt_WayFindingActivity() {
    super();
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
    if (!injected) {
      injected = true;
      ((WayFindingActivity_GeneratedInjector) this.generatedComponent()).injectWayFindingActivity(UnsafeCasts.<WayFindingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so that view models get their injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
