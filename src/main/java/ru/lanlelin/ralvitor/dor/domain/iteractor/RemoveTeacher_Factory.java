/*
 * Makes RemoveTeacher objects. Each get() pulls a TeacherRepository from repositoryProvider and
 * passes it to the RemoveTeacher constructor. It returns the instance once the members injector
 * has processed it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository;

public final class RemoveTeacher_Factory implements Factory<RemoveTeacher> {
  private final MembersInjector<RemoveTeacher> removeTeacherMembersInjector;

  private final Provider<TeacherRepository> repositoryProvider;

  /**
   * Stores the provider itself, not a repository, so no repository lookup happens until get() is
   * first called.
   */
  public RemoveTeacher_Factory(MembersInjector<RemoveTeacher> removeTeacherMembersInjector,
      Provider<TeacherRepository> repositoryProvider) {
    assert removeTeacherMembersInjector != null;
    this.removeTeacherMembersInjector = removeTeacherMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveTeacher get() {
    return MembersInjectors.injectMembers(
        removeTeacherMembersInjector, new RemoveTeacher(repositoryProvider.get()));
  }

  /**
   * Static alternative to the constructor with identical behaviour.
   */
  public static Factory<RemoveTeacher> create(
      MembersInjector<RemoveTeacher> removeTeacherMembersInjector,
      Provider<TeacherRepository> repositoryProvider) {
    return new RemoveTeacher_Factory(removeTeacherMembersInjector, repositoryProvider);
  }
}
