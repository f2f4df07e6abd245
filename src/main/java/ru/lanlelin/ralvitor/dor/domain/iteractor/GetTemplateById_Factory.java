/*
 * Produces GetTemplateById instances. get() fetches a TemplatesRepository from repositoryProvider
 * and passes it to the GetTemplateById constructor, then runs the members injector over the new
 * object and returns it. No instance is reused between calls.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TemplatesRepository;

public final class GetTemplateById_Factory implements Factory<GetTemplateById> {
  private final MembersInjector<GetTemplateById> getTemplateByIdMembersInjector;

  private final Provider<TemplatesRepository> repositoryProvider;

  public GetTemplateById_Factory(
      MembersInjector<GetTemplateById> getTemplateByIdMembersInjector,
      Provider<TemplatesRepository> repositoryProvider) {
    // These checks reject null only when assertions are on; otherwise nulls pass through and
    // surface as failures inside get().
    assert getTemplateByIdMembersInjector != null;
    this.getTemplateByIdMembersInjector = getTemplateByIdMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTemplateById get() {
    return MembersInjectors.injectMembers(
        getTemplateByIdMembersInjector, new GetTemplateById(repositoryProvider.get()));
  }

  /**
   * Static creation path used in place of the constructor; it behaves identically.
   */
  public static Factory<GetTemplateById> create(
      MembersInjector<GetTemplateById> getTemplateByIdMembersInjector,
      Provider<TemplatesRepository> repositoryProvider) {
    return new GetTemplateById_Factory(getTemplateByIdMembersInjector, repositoryProvider);
  }
}
