/*
 * Builds TemplateEntittyMapper objects for Dagger, each given a WeekDayEntityMapper from the held
 * provider. The week-day mapper is in turn built from a subject mapper, as its factory shows.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateEntittyMapper_Factory implements Factory<TemplateEntittyMapper> {
  private final Provider<WeekDayEntityMapper> weekDayEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public TemplateEntittyMapper_Factory(Provider<WeekDayEntityMapper> weekDayEntityMapperProvider) {  
    assert weekDayEntityMapperProvider != null;
    this.weekDayEntityMapperProvider = weekDayEntityMapperProvider;
  }

  @Override
  public TemplateEntittyMapper get() {  
    // A new template mapper is built on each call, and the provider decides whether its week-day
    // mapper is shared.
    return new TemplateEntittyMapper(weekDayEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<TemplateEntittyMapper> create(Provider<WeekDayEntityMapper> weekDayEntityMapperProvider) {  
    return new TemplateEntittyMapper_Factory(weekDayEntityMapperProvider);
  }
}
