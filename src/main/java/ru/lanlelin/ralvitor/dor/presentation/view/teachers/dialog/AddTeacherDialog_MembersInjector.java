/*
 * Dagger members injector for the add-teacher dialog. The constructor stores the SaveLocalTeacher,
 * TeacherMapper and GetTeacherById providers, and injectMembers reads each once and assigns the
 * dialog's matching fields.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTeacher;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper;

public final class AddTeacherDialog_MembersInjector implements MembersInjector<AddTeacherDialog> {
  private final Provider<SaveLocalTeacher> mSaveTeacherProvider;
  private final Provider<TeacherMapper> mTeacherMapperProvider;
  private final Provider<GetTeacherById> mGetTeacherByIdProvider;

  public AddTeacherDialog_MembersInjector(
      Provider<SaveLocalTeacher> mSaveTeacherProvider,
      Provider<TeacherMapper> mTeacherMapperProvider,
      Provider<GetTeacherById> mGetTeacherByIdProvider) {
    // Asserts run only with JVM assertions on, so otherwise a null provider is first noticed at
    // get().
    assert mSaveTeacherProvider != null;
    this.mSaveTeacherProvider = mSaveTeacherProvider;
    assert mTeacherMapperProvider != null;
    this.mTeacherMapperProvider = mTeacherMapperProvider;
    assert mGetTeacherByIdProvider != null;
    this.mGetTeacherByIdProvider = mGetTeacherByIdProvider;
  }

  public static MembersInjector<AddTeacherDialog> create(
      Provider<SaveLocalTeacher> mSaveTeacherProvider,
      Provider<TeacherMapper> mTeacherMapperProvider,
      Provider<GetTeacherById> mGetTeacherByIdProvider) {
    return new AddTeacherDialog_MembersInjector(
        mSaveTeacherProvider, mTeacherMapperProvider, mGetTeacherByIdProvider);
  }

  @Override
  public void injectMembers(AddTeacherDialog instance) {
    // Refuses a null dialog before reading any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment takes the provider's value at injection time; if a get() throws, the fields
    // after it stay unset.
    instance.mSaveTeacher = mSaveTeacherProvider.get();
    instance.mTeacherMapper = mTeacherMapperProvider.get();
    instance.mGetTeacherById = mGetTeacherByIdProvider.get();
  }
}
