/*
 * Supplies GetAllTemplates instances to Dagger. get() asks repositoryProvider for a
 * TemplatesRepository and passes it to the GetAllTemplates constructor. It then runs the members
 * injector on the new object before returning it. Nothing is cached, so every get() call yields a
 * fresh instance.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository;

public final class GetAllTemplates_Factory implements Factory<GetAllTemplates> {
  private final MembersInjector<GetAllTemplates> getAllTemplatesMembersInjector;

  private final Provider<TemplatesRepository> repositoryProvider;

  public GetAllTemplates_Factory(MembersInjector<GetAllTemplates> getAllTemplatesMembersInjector,
      Provider<TemplatesRepository> repositoryProvider) {
    // The null checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert getAllTemplatesMembersInjector != null;
    this.getAllTemplatesMembersInjector = getAllTemplatesMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllTemplates get() {
    return MembersInjectors.injectMembers(
        getAllTemplatesMembersInjector, new GetAllTemplates(repositoryProvider.get()));
  }

  public static Factory<GetAllTemplates> create(
      MembersInjector<GetAllTemplates> getAllTemplatesMembersInjector,
      Provider<TemplatesRepository> repositoryProvider) {
    return new GetAllTemplates_Factory(getAllTemplatesMembersInjector, repositoryProvider);
  }
}
