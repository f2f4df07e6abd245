/*
 * Supplies WeekDayMapper objects, each built around a SubjectMapper. The SubjectMapper provider is
 * fixed when the factory is made and is reused by every get() call.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekDayMapper_Factory implements Factory<WeekDayMapper> {
  private final Provider<SubjectMapper> subjectMapperProvider;

  public WeekDayMapper_Factory(Provider<SubjectMapper> subjectMapperProvider) {
    // This check runs only when assertions are enabled.
    assert subjectMapperProvider != null;
    this.subjectMapperProvider = subjectMapperProvider;
  }

  @Override
  public WeekDayMapper get() {
    // Each call asks the provider once and passes the SubjectMapper it returns to a new
    // WeekDayMapper.
    return new WeekDayMapper(subjectMapperProvider.get());
  }

  public static Factory<WeekDayMapper> create(Provider<SubjectMapper> subjectMapperProvider) {
    return new WeekDayMapper_Factory(subjectMapperProvider);
  }
}
