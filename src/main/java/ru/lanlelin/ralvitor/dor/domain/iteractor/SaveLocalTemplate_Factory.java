/*
 * Builds SaveLocalTemplate objects for Dagger. It stores a members injector and a
 * TemplatesRepository provider, both fixed at construction. Each get() call takes one repository
 * from the provider, passes it to the SaveLocalTemplate constructor, and then runs member
 * injection on the new object before returning it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository;

public final class SaveLocalTemplate_Factory implements Factory<SaveLocalTemplate> {
  private final MembersInjector<SaveLocalTemplate> saveLocalTemplateMembersInjector;

  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  public SaveLocalTemplate_Factory(
      MembersInjector<SaveLocalTemplate> saveLocalTemplateMembersInjector,
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    // These null checks act only when assertions are enabled; otherwise a null provider is stored
    // and fails inside get().
    assert saveLocalTemplateMembersInjector != null;
    this.saveLocalTemplateMembersInjector = saveLocalTemplateMembersInjector;
    assert templatesRepositoryProvider != null;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  @Override
  public SaveLocalTemplate get() {
    // The object is built first so that member injection has a target. A separate
    // SaveLocalTemplate comes back on each call.
    return MembersInjectors.injectMembers(
        saveLocalTemplateMembersInjector,
        new SaveLocalTemplate(templatesRepositoryProvider.get()));
  }

  public static Factory<SaveLocalTemplate> create(
      MembersInjector<SaveLocalTemplate> saveLocalTemplateMembersInjector,
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    return new SaveLocalTemplate_Factory(
        saveLocalTemplateMembersInjector, templatesRepositoryProvider);
  }
}
