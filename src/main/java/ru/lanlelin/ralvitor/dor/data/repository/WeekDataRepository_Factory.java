/*
 * Builds a WeekDataRepository for Dagger by calling its constructor directly with a
 * WeekEntityMapper from the held provider. The DataModule week-repository factory takes its own
 * route to a WeekRepository through the module.
 */
package ru.lanlelin.ralvitor.dor.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper;

public final class WeekDataRepository_Factory implements Factory<WeekDataRepository> {
  private final Provider<WeekEntityMapper> weekEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public WeekDataRepository_Factory(Provider<WeekEntityMapper> weekEntityMapperProvider) {  
    assert weekEntityMapperProvider != null;
    this.weekEntityMapperProvider = weekEntityMapperProvider;
  }

  @Override
  public WeekDataRepository get() {  
    // Each call produces a new repository; the provider decides whether the mapper is shared.
    return new WeekDataRepository(weekEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<WeekDataRepository> create(Provider<WeekEntityMapper> weekEntityMapperProvider) {  
    return new WeekDataRepository_Factory(weekEntityMapperProvider);
  }
}
