package com.velraria.torontozoo.utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelComponentProviderModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher();
  }

  public static ViewModelComponentProviderModule_ProvideCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideCoroutineDispatcher() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelComponentProviderModule.INSTANCE.provideCoroutineDispatcher());
  }

  // The holder class creates the shared factory on the first create() call, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final ViewModelComponentProviderModule_ProvideCoroutineDispatcherFactory INSTANCE = new ViewModelComponentProviderModule_ProvideCoroutineDispatcherFactory();
  }
}
