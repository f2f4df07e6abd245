/*
 * Builds SubjectEntityMapper objects for Dagger, giving each one a TeacherEntityMapper drawn from
 * the held provider.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectEntityMapper_Factory implements Factory<SubjectEntityMapper> {
  private final Provider<TeacherEntityMapper> teacherEntityMapperProvider;

  /**
   * The null check is an assert, so it runs only when the JVM has assertions enabled.
   */
  public SubjectEntityMapper_Factory(Provider<TeacherEntityMapper> teacherEntityMapperProvider) {  
    assert teacherEntityMapperProvider != null;
    this.teacherEntityMapperProvider = teacherEntityMapperProvider;
  }

  @Override
  public SubjectEntityMapper get() {  
    // The teacher mapper is fetched from the provider on every call, not once at construction.
    return new SubjectEntityMapper(teacherEntityMapperProvider.get());
  }

  public static Factory<SubjectEntityMapper> create(Provider<TeacherEntityMapper> teacherEntityMapperProvider) {  
    // Returns a new factory that wraps the given provider.
    return new SubjectEntityMapper_Factory(teacherEntityMapperProvider);
  }
}
