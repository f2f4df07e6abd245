/*
 * Provides GetTeacherList objects on request by pairing constructor injection of a
 * TeacherRepository, taken from repositoryProvider, with a follow-up pass of the members injector.
 * The factory keeps just these two references and no cached result.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository;

public final class GetTeacherList_Factory implements Factory<GetTeacherList> {
  private final MembersInjector<GetTeacherList> getTeacherListMembersInjector;

  private final Provider<TeacherRepository> repositoryProvider;

  public GetTeacherList_Factory(MembersInjector<GetTeacherList> getTeacherListMembersInjector,
      Provider<TeacherRepository> repositoryProvider) {
    assert getTeacherListMembersInjector != null;
    this.getTeacherListMembersInjector = getTeacherListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTeacherList get() {
    // Each call constructs a fresh GetTeacherList; if repositoryProvider throws, no instance is
    // built and the exception propagates to the caller.
    return MembersInjectors.injectMembers(
        getTeacherListMembersInjector, new GetTeacherList(repositoryProvider.get()));
  }

  public static Factory<GetTeacherList> create(
      MembersInjector<GetTeacherList> getTeacherListMembersInjector,
      Provider<TeacherRepository> repositoryProvider) {
    return new GetTeacherList_Factory(getTeacherListMembersInjector, repositoryProvider);
  }
}
