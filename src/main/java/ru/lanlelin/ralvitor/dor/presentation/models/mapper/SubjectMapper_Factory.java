/*
 * Supplies SubjectMapper objects, each built around a TeacherMapper. The TeacherMapper provider is
 * fixed when the factory is made and is reused by every get() call.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectMapper_Factory implements Factory<SubjectMapper> {
  private final Provider<TeacherMapper> teacherMapperProvider;

  public SubjectMapper_Factory(Provider<TeacherMapper> teacherMapperProvider) {
    // This check runs only when assertions are enabled.
    assert teacherMapperProvider != null;
    this.teacherMapperProvider = teacherMapperProvider;
  }

  @Override
  public SubjectMapper get() {
    // The provider is asked once per call, and the mapper it returns goes straight into the new
    // SubjectMapper.
    return new SubjectMapper(teacherMapperProvider.get());
  }

  public static Factory<SubjectMapper> create(Provider<TeacherMapper> teacherMapperProvider) {
    return new SubjectMapper_Factory(teacherMapperProvider);
  }
}
