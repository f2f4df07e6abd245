/*
 * Supplies the TeacherRepository interface to Dagger. It fetches a TeacherEntityMapper from the
 * provider, passes it to DataModule.provideTeacherRepository, and checks the result for null. The
 * caller sees only the interface type, so the module chooses the implementation behind it.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.TeacherEntityMapper;
import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository;

public final class DataModule_ProvideTeacherRepositoryFactory implements Factory<TeacherRepository> {
  private final DataModule module;
  private final Provider<TeacherEntityMapper> teacherEntityMapperProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public DataModule_ProvideTeacherRepositoryFactory(
      DataModule module, Provider<TeacherEntityMapper> teacherEntityMapperProvider) {  
    assert module != null;
    this.module = module;
    assert teacherEntityMapperProvider != null;
    this.teacherEntityMapperProvider = teacherEntityMapperProvider;
  }

  @Override
  public TeacherRepository get() {  
    // The mapper is resolved first, so if the provider throws, the module method is never called;
    // a null repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeacherRepository(teacherEntityMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given provider.
   */
  public static Factory<TeacherRepository> create(
      DataModule module, Provider<TeacherEntityMapper> teacherEntityMapperProvider) {  
    return new DataModule_ProvideTeacherRepositoryFactory(module, teacherEntityMapperProvider);
  }
}
