/*
 * Builds WeekDayEntityMapper objects for Dagger, each given a SubjectEntityMapper from the held
 * provider. The template and week mapper factories both ask for this type.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekDayEntityMapper_Factory implements Factory<WeekDayEntityMapper> {
  private final Provider<SubjectEntityMapper> subjectEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public WeekDayEntityMapper_Factory(Provider<SubjectEntityMapper> subjectEntityMapperProvider) {  
    assert subjectEntityMapperProvider != null;
    this.subjectEntityMapperProvider = subjectEntityMapperProvider;
  }

  @Override
  public WeekDayEntityMapper get() {  
    // The subject mapper is fetched from the provider again on each call.
    return new WeekDayEntityMapper(subjectEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<WeekDayEntityMapper> create(Provider<SubjectEntityMapper> subjectEntityMapperProvider) {  
    return new WeekDayEntityMapper_Factory(subjectEntityMapperProvider);
  }
}
