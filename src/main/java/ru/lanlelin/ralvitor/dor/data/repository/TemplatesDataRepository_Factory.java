/*
 * Builds a TemplatesDataRepository for Dagger by calling its constructor directly with a
 * TemplateEntittyMapper from the held provider. Resolving that mapper can pull in a whole chain of
 * mappers: week-day, then subject, then teacher.
 */
package ru.lanlelin.ralvitor.dor.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.TemplateEntittyMapper;

public final class TemplatesDataRepository_Factory implements Factory<TemplatesDataRepository> {
  private final Provider<TemplateEntittyMapper> templateEntittyMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public TemplatesDataRepository_Factory(Provider<TemplateEntittyMapper> templateEntittyMapperProvider) {  
    assert templateEntittyMapperProvider != null;
    this.templateEntittyMapperProvider = templateEntittyMapperProvider;
  }

  @Override
  public TemplatesDataRepository get() {  
    // Each call produces a new repository; the provider decides whether the mapper chain is
    // shared.
    return new TemplatesDataRepository(templateEntittyMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<TemplatesDataRepository> create(Provider<TemplateEntittyMapper> templateEntittyMapperProvider) {  
    return new TemplatesDataRepository_Factory(templateEntittyMapperProvider);
  }
}
