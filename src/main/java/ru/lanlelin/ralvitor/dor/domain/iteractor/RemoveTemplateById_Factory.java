/*
 * Produces RemoveTemplateById instances. A TemplatesRepository from repositoryProvider is passed
 * to the constructor on every get() call, and the new object is then run through the members
 * injector before being returned. Nothing is cached between calls.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository;

public final class RemoveTemplateById_Factory implements Factory<RemoveTemplateById> {
  private final MembersInjector<RemoveTemplateById> removeTemplateByIdMembersInjector;

  private final Provider<TemplatesRepository> repositoryProvider;

  public RemoveTemplateById_Factory(
      MembersInjector<RemoveTemplateById> removeTemplateByIdMembersInjector,
      Provider<TemplatesRepository> repositoryProvider) {
    // These asserts catch null arguments only when JVM assertions are enabled; without them the
    // null is stored and the failure appears inside get().
    assert removeTemplateByIdMembersInjector != null;
    this.removeTemplateByIdMembersInjector = removeTemplateByIdMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveTemplateById get() {
    return MembersInjectors.injectMembers(
        removeTemplateByIdMembersInjector, new RemoveTemplateById(repositoryProvider.get()));
  }

  public static Factory<RemoveTemplateById> create(
      MembersInjector<RemoveTemplateById> removeTemplateByIdMembersInjector,
      Provider<TemplatesRepository> repositoryProvider) {
    return new RemoveTemplateById_Factory(
        removeTemplateByIdMembersInjector, repositoryProvider);
  }
}
