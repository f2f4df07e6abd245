/*
 * Supplies the SubjectRepository interface to Dagger. It fetches a SubjectEntityMapper from the
 * provider, passes it to DataModule.provideSubjectRepository, and checks the result for null.
 * Resolving the subject mapper may itself build a teacher mapper first.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.SubjectEntityMapper;
import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository;

public final class DataModule_ProvideSubjectRepositoryFactory implements Factory<SubjectRepository> {
  private final DataModule module;
  private final Provider<SubjectEntityMapper> subjectEntityMapperProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public DataModule_ProvideSubjectRepositoryFactory(
      DataModule module, Provider<SubjectEntityMapper> subjectEntityMapperProvider) {  
    assert module != null;
    this.module = module;
    assert subjectEntityMapperProvider != null;
    this.subjectEntityMapperProvider = subjectEntityMapperProvider;
  }

  @Override
  public SubjectRepository get() {  
    // The mapper is resolved first, so if the provider throws, the module method is never called;
    // a null repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSubjectRepository(subjectEntityMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given provider.
   */
  public static Factory<SubjectRepository> create(
      DataModule module, Provider<SubjectEntityMapper> subjectEntityMapperProvider) {  
    return new DataModule_ProvideSubjectRepositoryFactory(module, subjectEntityMapperProvider);
  }
}
