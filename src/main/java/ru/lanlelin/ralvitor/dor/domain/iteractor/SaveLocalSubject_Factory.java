/*
 * Builds SaveLocalSubject objects for Dagger. The members injector and the SubjectRepository
 * provider are fixed at construction. Each get() call asks the provider for a repository,
 * constructs the use case around it, then applies member injection and returns that same object.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.SubjectRepository;

public final class SaveLocalSubject_Factory implements Factory<SaveLocalSubject> {
  private final MembersInjector<SaveLocalSubject> saveLocalSubjectMembersInjector;

  private final Provider<SubjectRepository> subjectRepositoryProvider;

  public SaveLocalSubject_Factory(
      MembersInjector<SaveLocalSubject> saveLocalSubjectMembersInjector,
      Provider<SubjectRepository> subjectRepositoryProvider) {
    // These checks run only when assertions are on; otherwise a null provider is stored and fails
    // on the first get().
    assert saveLocalSubjectMembersInjector != null;
    this.saveLocalSubjectMembersInjector = saveLocalSubjectMembersInjector;
    assert subjectRepositoryProvider != null;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
  }

  @Override
  public SaveLocalSubject get() {
    // Member injection runs on the object after it has been constructed. A fresh SaveLocalSubject
    // is made on each call.
    return MembersInjectors.injectMembers(
        saveLocalSubjectMembersInjector, new SaveLocalSubject(subjectRepositoryProvider.get()));
  }

  public static Factory<SaveLocalSubject> create(
      MembersInjector<SaveLocalSubject> saveLocalSubjectMembersInjector,
      Provider<SubjectRepository> subjectRepositoryProvider) {
    return new SaveLocalSubject_Factory(saveLocalSubjectMembersInjector, subjectRepositoryProvider);
  }
}
