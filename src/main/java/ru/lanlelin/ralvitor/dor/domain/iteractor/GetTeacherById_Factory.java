/*
 * Makes GetTeacherById instances. A TeacherRepository obtained from repositoryProvider goes into
 * the constructor, and the members injector then completes the object before get() hands it back.
 * Construction must precede injection, since the injector works on an existing instance.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository;

public final class GetTeacherById_Factory implements Factory<GetTeacherById> {
  private final MembersInjector<GetTeacherById> getTeacherByIdMembersInjector;

  private final Provider<TeacherRepository> repositoryProvider;

  public GetTeacherById_Factory(MembersInjector<GetTeacherById> getTeacherByIdMembersInjector,
      Provider<TeacherRepository> repositoryProvider) {
    // With assertions disabled these checks do nothing, so a null argument is stored and only
    // fails once get() uses it.
    assert getTeacherByIdMembersInjector != null;
    this.getTeacherByIdMembersInjector = getTeacherByIdMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTeacherById get() {
    return MembersInjectors.injectMembers(
        getTeacherByIdMembersInjector, new GetTeacherById(repositoryProvider.get()));
  }

  public static Factory<GetTeacherById> create(
      MembersInjector<GetTeacherById> getTeacherByIdMembersInjector,
      Provider<TeacherRepository> repositoryProvider) {
    return new GetTeacherById_Factory(getTeacherByIdMembersInjector, repositoryProvider);
  }
}
