/*
 * Builds a TeacherDataRepository for Dagger by calling its constructor directly with a
 * TeacherEntityMapper from the held provider. The DataModule teacher-repository factory takes its
 * own route to a TeacherRepository through the module.
 */
package ru.lanlelin.ralvitor.dor.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper;

public final class TeacherDataRepository_Factory implements Factory<TeacherDataRepository> {
  private final Provider<TeacherEntityMapper> teacherEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public TeacherDataRepository_Factory(Provider<TeacherEntityMapper> teacherEntityMapperProvider) {  
    assert teacherEntityMapperProvider != null;
    this.teacherEntityMapperProvider = teacherEntityMapperProvider;
  }

  @Override
  public TeacherDataRepository get() {  
    // Each call produces a new repository; the provider decides whether the mapper is shared.
    return new TeacherDataRepository(teacherEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<TeacherDataRepository> create(Provider<TeacherEntityMapper> teacherEntityMapperProvider) {  
    return new TeacherDataRepository_Factory(teacherEntityMapperProvider);
  }
}
