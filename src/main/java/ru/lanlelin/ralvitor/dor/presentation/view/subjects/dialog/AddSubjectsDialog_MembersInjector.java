/*
 * Dagger members injector for the add-subject dialog. It holds six providers, one per injected
 * field, and injectMembers pulls a value from each and assigns it to the matching field of the
 * dialog. The constructor and create take the same six providers in the same order. Each provider
 * has a different type, so misplacing an argument fails to compile.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.iteractor.GetSubjectDetails;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherList;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalSubject;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper;
import ru.terrakok.cicerone.Router;

public final class AddSubjectsDialog_MembersInjector implements MembersInjector<AddSubjectsDialog> {
  private final Provider<SaveLocalSubject> mSaveSubjectProvider;
  private final Provider<SubjectMapper> mSubjectMapperProvider;
  private final Provider<GetTeacherList> mGetTeacherListProvider;
  private final Provider<TeacherMapper> mTeacherMapperProvider;
  private final Provider<GetSubjectDetails> mGetSubjectDetailsProvider;
  private final Provider<Router> mRouterProvider;

  public AddSubjectsDialog_MembersInjector(
      Provider<SaveLocalSubject> mSaveSubjectProvider,
      Provider<SubjectMapper> mSubjectMapperProvider,
      Provider<GetTeacherList> mGetTeacherListProvider,
      Provider<TeacherMapper> mTeacherMapperProvider,
      Provider<GetSubjectDetails> mGetSubjectDetailsProvider,
      Provider<Router> mRouterProvider) {
    // Each assert guards one provider, but only when JVM assertions are enabled; without them a
    // null provider fails at its get() during injection.
    assert mSaveSubjectProvider != null;
    this.mSaveSubjectProvider = mSaveSubjectProvider;
    assert mSubjectMapperProvider != null;
    this.mSubjectMapperProvider = mSubjectMapperProvider;
    assert mGetTeacherListProvider != null;
    this.mGetTeacherListProvider = mGetTeacherListProvider;
    assert mTeacherMapperProvider != null;
    this.mTeacherMapperProvider = mTeacherMapperProvider;
    assert mGetSubjectDetailsProvider != null;
    this.mGetSubjectDetailsProvider = mGetSubjectDetailsProvider;
    assert mRouterProvider != null;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<AddSubjectsDialog> create(
      Provider<SaveLocalSubject> mSaveSubjectProvider,
      Provider<SubjectMapper> mSubjectMapperProvider,
      Provider<GetTeacherList> mGetTeacherListProvider,
      Provider<TeacherMapper> mTeacherMapperProvider,
      Provider<GetSubjectDetails> mGetSubjectDetailsProvider,
      Provider<Router> mRouterProvider) {
    return new AddSubjectsDialog_MembersInjector(
        mSaveSubjectProvider, mSubjectMapperProvider, mGetTeacherListProvider,
        mTeacherMapperProvider, mGetSubjectDetailsProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(AddSubjectsDialog instance) {
    // A null dialog is refused before any provider is asked, so in that case no field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get() per provider per call. The dialog
    // keeps whatever each provider returns at this moment.
    instance.mSaveSubject = mSaveSubjectProvider.get();
    instance.mSubjectMapper = mSubjectMapperProvider.get();
    instance.mGetTeacherList = mGetTeacherListProvider.get();
    instance.mTeacherMapper = mTeacherMapperProvider.get();
    instance.mGetSubjectDetails = mGetSubjectDetailsProvider.get();
    instance.mRouter = mRouterProvider.get();
  }
}
