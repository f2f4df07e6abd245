/*
 * Supplies TemplateModelMapper objects, each built around a WeekDayMapper. The WeekDayMapper
 * provider is fixed when the factory is made and is reused by every get() call.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateModelMapper_Factory implements Factory<TemplateModelMapper> {
  private final Provider<WeekDayMapper> weekDayMapperProvider;

  public TemplateModelMapper_Factory(Provider<WeekDayMapper> weekDayMapperProvider) {
    // This check runs only when assertions are enabled.
    assert weekDayMapperProvider != null;
    this.weekDayMapperProvider = weekDayMapperProvider;
  }

  @Override
  public TemplateModelMapper get() {
    // Each call asks the provider once and passes the WeekDayMapper it returns to a new
    // TemplateModelMapper.
    return new TemplateModelMapper(weekDayMapperProvider.get());
  }

  public static Factory<TemplateModelMapper> create(Provider<WeekDayMapper> weekDayMapperProvider) {
    return new TemplateModelMapper_Factory(weekDayMapperProvider);
  }
}
