/*
 * Builds a CallDataRepository for Dagger by calling its constructor directly with a
 * CallEntityMapper from the held provider. The DataModule call-repository factory takes its own
 * route to a CallRepository through the module.
 */
package ru.lanlelin.ralvitor.dor.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper;

public final class CallDataRepository_Factory implements Factory<CallDataRepository> {
  private final Provider<CallEntityMapper> callEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public CallDataRepository_Factory(Provider<CallEntityMapper> callEntityMapperProvider) {  
    assert callEntityMapperProvider != null;
    this.callEntityMapperProvider = callEntityMapperProvider;
  }

  @Override
  public CallDataRepository get() {  
    // Each call produces a new repository; the provider decides whether the mapper is shared.
    return new CallDataRepository(callEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<CallDataRepository> create(Provider<CallEntityMapper> callEntityMapperProvider) {  
    return new CallDataRepository_Factory(callEntityMapperProvider);
  }
}
