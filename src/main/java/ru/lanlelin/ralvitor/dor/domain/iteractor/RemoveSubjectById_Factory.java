/*
 * Delivers RemoveSubjectById instances by constructing each one with a SubjectRepository from
 * repositoryProvider and then applying the stored members injector to it. The two constructor
 * arguments are the factory's only state and never change after construction.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository;

public final class RemoveSubjectById_Factory implements Factory<RemoveSubjectById> {
  private final MembersInjector<RemoveSubjectById> removeSubjectByIdMembersInjector;

  private final Provider<SubjectRepository> repositoryProvider;

  public RemoveSubjectById_Factory(
      MembersInjector<RemoveSubjectById> removeSubjectByIdMembersInjector,
      Provider<SubjectRepository> repositoryProvider) {
    // Asserts validate the arguments only under -ea; with assertions disabled a null slips through
    // and fails later when get() calls it.
    assert removeSubjectByIdMembersInjector != null;
    this.removeSubjectByIdMembersInjector = removeSubjectByIdMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveSubjectById get() {
    return MembersInjectors.injectMembers(
        removeSubjectByIdMembersInjector, new RemoveSubjectById(repositoryProvider.get()));
  }

  public static Factory<RemoveSubjectById> create(
      MembersInjector<RemoveSubjectById> removeSubjectByIdMembersInjector,
      Provider<SubjectRepository> repositoryProvider) {
    return new RemoveSubjectById_Factory(removeSubjectByIdMembersInjector, repositoryProvider);
  }
}
