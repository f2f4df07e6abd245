/*
 * Supplies the TemplatesRepository interface to Dagger. It fetches a TemplateEntittyMapper from
 * the provider, passes it to DataModule.provideTemplateRepository, and checks the result for null.
 * The provider binds the singular-named module method to the plural-named repository type, and
 * resolving it can build the week-day, subject and teacher mappers.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper;
import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository;

public final class DataModule_ProvideTemplateRepositoryFactory implements Factory<TemplatesRepository> {
  private final DataModule module;
  private final Provider<TemplateEntittyMapper> templateEntittyMapperProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public DataModule_ProvideTemplateRepositoryFactory(
      DataModule module, Provider<TemplateEntittyMapper> templateEntittyMapperProvider) {  
    assert module != null;
    this.module = module;
    assert templateEntittyMapperProvider != null;
    this.templateEntittyMapperProvider = templateEntittyMapperProvider;
  }

  @Override
  public TemplatesRepository get() {  
    // The mapper is resolved first, so if the provider throws, the module method is never called;
    // a null repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTemplateRepository(templateEntittyMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given provider.
   */
  public static Factory<TemplatesRepository> create(
      DataModule module, Provider<TemplateEntittyMapper> templateEntittyMapperProvider) {  
    return new DataModule_ProvideTemplateRepositoryFactory(module, templateEntittyMapperProvider);
  }
}
