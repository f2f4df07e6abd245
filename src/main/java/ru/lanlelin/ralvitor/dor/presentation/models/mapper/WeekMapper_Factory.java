/*
 * Supplies WeekMapper objects, each built around a WeekDayMapper. The WeekDayMapper provider is
 * fixed when the factory is made and is reused by every get() call.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekMapper_Factory implements Factory<WeekMapper> {
  private final Provider<WeekDayMapper> weekDayMapperProvider;

  public WeekMapper_Factory(Provider<WeekDayMapper> weekDayMapperProvider) {
    // This check runs only when assertions are enabled.
    assert weekDayMapperProvider != null;
    this.weekDayMapperProvider = weekDayMapperProvider;
  }

  @Override
  public WeekMapper get() {
    // Each call asks the provider once and passes the WeekDayMapper it returns to a new
    // WeekMapper.
    return new WeekMapper(weekDayMapperProvider.get());
  }

  public static Factory<WeekMapper> create(Provider<WeekDayMapper> weekDayMapperProvider) {
    return new WeekMapper_Factory(weekDayMapperProvider);
  }
}
