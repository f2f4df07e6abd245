/*
 * Builds SaveLocalTeacher objects for Dagger. The members injector and the TeacherRepository
 * provider are fixed at construction. Each get() call pulls one repository from the provider,
 * constructs the use case with it, then applies member injection and returns the object.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.TeacherRepository;

public final class SaveLocalTeacher_Factory implements Factory<SaveLocalTeacher> {
  private final MembersInjector<SaveLocalTeacher> saveLocalTeacherMembersInjector;

  private final Provider<TeacherRepository> teacherRepositoryProvider;

  public SaveLocalTeacher_Factory(
      MembersInjector<SaveLocalTeacher> saveLocalTeacherMembersInjector,
      Provider<TeacherRepository> teacherRepositoryProvider) {
    // These checks act only when the JVM has assertions enabled; a null provider is otherwise kept
    // and fails on the first get().
    assert saveLocalTeacherMembersInjector != null;
    this.saveLocalTeacherMembersInjector = saveLocalTeacherMembersInjector;
    assert teacherRepositoryProvider != null;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }

  @Override
  public SaveLocalTeacher get() {
    // Construction must come before member injection, since injection needs the object. Each call
    // yields a new SaveLocalTeacher.
    return MembersInjectors.injectMembers(
        saveLocalTeacherMembersInjector, new SaveLocalTeacher(teacherRepositoryProvider.get()));
  }

  public static Factory<SaveLocalTeacher> create(
      MembersInjector<SaveLocalTeacher> saveLocalTeacherMembersInjector,
      Provider<TeacherRepository> teacherRepositoryProvider) {
    return new SaveLocalTeacher_Factory(saveLocalTeacherMembersInjector, teacherRepositoryProvider);
  }
}
