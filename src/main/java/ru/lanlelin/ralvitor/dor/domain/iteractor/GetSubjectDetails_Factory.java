/*
 * Delivers GetSubjectDetails objects. get() requests a SubjectRepository from repositoryProvider
 * and constructs GetSubjectDetails with it. It then applies the members injector to that instance
 * and returns it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository;

public final class GetSubjectDetails_Factory implements Factory<GetSubjectDetails> {
  private final MembersInjector<GetSubjectDetails> getSubjectDetailsMembersInjector;

  private final Provider<SubjectRepository> repositoryProvider;

  /**
   * Both arguments are kept for the factory's lifetime; the provider is stored rather than its
   * value, so the repository is looked up anew on every get().
   */
  public GetSubjectDetails_Factory(
      MembersInjector<GetSubjectDetails> getSubjectDetailsMembersInjector,
      Provider<SubjectRepository> repositoryProvider) {
    assert getSubjectDetailsMembersInjector != null;
    this.getSubjectDetailsMembersInjector = getSubjectDetailsMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubjectDetails get() {
    return MembersInjectors.injectMembers(
        getSubjectDetailsMembersInjector, new GetSubjectDetails(repositoryProvider.get()));
  }

  /**
   * Static convenience that only forwards to the constructor.
   */
  public static Factory<GetSubjectDetails> create(
      MembersInjector<GetSubjectDetails> getSubjectDetailsMembersInjector,
      Provider<SubjectRepository> repositoryProvider) {
    return new GetSubjectDetails_Factory(
        getSubjectDetailsMembersInjector, repositoryProvider);
  }
}
