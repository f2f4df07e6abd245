/*
 * Writes the six @Inject fields of TeachersPresenter from Dagger providers. create or the
 * constructor supplies the providers once. Every injectMembers call then takes a fresh get() from
 * each provider and assigns it to the presenter field of the same stem, so instance sharing
 * follows each provider's binding.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.teachers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherList;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTeacher;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTeacher;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper;

public final class TeachersPresenter_MembersInjector implements MembersInjector<TeachersPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<GetTeacherList> mGetTeacherListProvider;
  private final Provider<RemoveTeacher> mRemoveTeacherProvider;
  private final Provider<TeacherMapper> mTeacherMapperProvider;
  private final Provider<SaveLocalTeacher> mSaveTeacherProvider;
  private final Provider<UiBus> mUiBusProvider;

  public TeachersPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GetTeacherList> mGetTeacherListProvider,
      Provider<RemoveTeacher> mRemoveTeacherProvider,
      Provider<TeacherMapper> mTeacherMapperProvider,
      Provider<SaveLocalTeacher> mSaveTeacherProvider,
      Provider<UiBus> mUiBusProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider is kept, and it fails
    // with a NullPointerException on the first injectMembers call.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mGetTeacherListProvider != null;
    this.mGetTeacherListProvider = mGetTeacherListProvider;
    assert mRemoveTeacherProvider != null;
    this.mRemoveTeacherProvider = mRemoveTeacherProvider;
    assert mTeacherMapperProvider != null;
    this.mTeacherMapperProvider = mTeacherMapperProvider;
    assert mSaveTeacherProvider != null;
    this.mSaveTeacherProvider = mSaveTeacherProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
  }

  /**
   * Forwards to the constructor; each provider type differs, so arguments in the wrong order fail
   * to compile.
   */
  public static MembersInjector<TeachersPresenter> create(
      Provider<Context> mContextProvider,
      Provider<GetTeacherList> mGetTeacherListProvider,
      Provider<RemoveTeacher> mRemoveTeacherProvider,
      Provider<TeacherMapper> mTeacherMapperProvider,
      Provider<SaveLocalTeacher> mSaveTeacherProvider,
      Provider<UiBus> mUiBusProvider) {
    return new TeachersPresenter_MembersInjector(
        mContextProvider, mGetTeacherListProvider, mRemoveTeacherProvider, mTeacherMapperProvider,
        mSaveTeacherProvider, mUiBusProvider);
  }

  @Override
  public void injectMembers(TeachersPresenter instance) {
    // A null target stops here with a clear message, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments reach the fields directly because Kotlin exposes each lateinit property's
    // backing field with its setter's visibility; the order follows the field declarations.
    instance.mContext = mContextProvider.get();
    instance.mGetTeacherList = mGetTeacherListProvider.get();
    instance.mRemoveTeacher = mRemoveTeacherProvider.get();
    instance.mTeacherMapper = mTeacherMapperProvider.get();
    instance.mSaveTeacher = mSaveTeacherProvider.get();
    instance.mUiBus = mUiBusProvider.get();
  }
}
