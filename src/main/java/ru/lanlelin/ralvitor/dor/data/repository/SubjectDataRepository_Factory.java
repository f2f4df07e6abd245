/*
 * Builds a SubjectDataRepository for Dagger by calling its constructor directly with a
 * SubjectEntityMapper from the held provider. That mapper itself needs a TeacherEntityMapper, so
 * resolving it may first build a teacher mapper.
 */
package ru.lanlelin.ralvitor.dor.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper;

public final class SubjectDataRepository_Factory implements Factory<SubjectDataRepository> {
  private final Provider<SubjectEntityMapper> subjectEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public SubjectDataRepository_Factory(Provider<SubjectEntityMapper> subjectEntityMapperProvider) {  
    assert subjectEntityMapperProvider != null;
    this.subjectEntityMapperProvider = subjectEntityMapperProvider;
  }

  @Override
  public SubjectDataRepository get() {  
    // Each call produces a new repository; the provider decides whether the mapper is shared.
    return new SubjectDataRepository(subjectEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<SubjectDataRepository> create(Provider<SubjectEntityMapper> subjectEntityMapperProvider) {  
    return new SubjectDataRepository_Factory(subjectEntityMapperProvider);
  }
}
