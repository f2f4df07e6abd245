/*
 * Builds WeekEntityMapper objects for Dagger, each given a WeekDayEntityMapper from the held
 * provider. The template mapper factory depends on the same week-day mapper type.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekEntityMapper_Factory implements Factory<WeekEntityMapper> {
  private final Provider<WeekDayEntityMapper> weekDayEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public WeekEntityMapper_Factory(Provider<WeekDayEntityMapper> weekDayEntityMapperProvider) {  
    assert weekDayEntityMapperProvider != null;
    this.weekDayEntityMapperProvider = weekDayEntityMapperProvider;
  }

  @Override
  public WeekEntityMapper get() {  
    // A new week mapper is built on each call; the week-day mapper inside it is resolved from the
    // provider each time.
    return new WeekEntityMapper(weekDayEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<WeekEntityMapper> create(Provider<WeekDayEntityMapper> weekDayEntityMapperProvider) {  
    return new WeekEntityMapper_Factory(weekDayEntityMapperProvider);
  }
}
