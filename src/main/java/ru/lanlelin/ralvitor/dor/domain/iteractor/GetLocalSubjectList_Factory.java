/*
 * Creates GetLocalSubjectList objects for Dagger by combining constructor and members injection.
 * get() obtains a SubjectRepository from repositoryProvider and passes it to the constructor, then
 * lets the stored members injector fill in the remaining dependencies. The factory holds no other
 * state.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository;

public final class GetLocalSubjectList_Factory implements Factory<GetLocalSubjectList> {
  private final MembersInjector<GetLocalSubjectList> getLocalSubjectListMembersInjector;

  private final Provider<SubjectRepository> repositoryProvider;

  public GetLocalSubjectList_Factory(
      MembersInjector<GetLocalSubjectList> getLocalSubjectListMembersInjector,
      Provider<SubjectRepository> repositoryProvider) {
    // These asserts guard against null only under -ea; with assertions off the constructor accepts
    // null and the error surfaces when get() dereferences it.
    assert getLocalSubjectListMembersInjector != null;
    this.getLocalSubjectListMembersInjector = getLocalSubjectListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocalSubjectList get() {
    return MembersInjectors.injectMembers(
        getLocalSubjectListMembersInjector, new GetLocalSubjectList(repositoryProvider.get()));
  }

  public static Factory<GetLocalSubjectList> create(
      MembersInjector<GetLocalSubjectList> getLocalSubjectListMembersInjector,
      Provider<SubjectRepository> repositoryProvider) {
    return new GetLocalSubjectList_Factory(
        getLocalSubjectListMembersInjector, repositoryProvider);
  }
}
