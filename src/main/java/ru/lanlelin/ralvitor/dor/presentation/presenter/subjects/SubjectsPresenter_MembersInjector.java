/*
 * Fills the six @Inject fields of SubjectsPresenter from Dagger providers. The providers come in
 * once, through create or the constructor, and are kept. Each injectMembers call then asks every
 * provider for a value and writes it into the matching presenter field, so whether two presenters
 * share an instance depends on how each provider was bound.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.subjects;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetLocalSubjectList;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveSubjectById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalSubject;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper;

public final class SubjectsPresenter_MembersInjector implements MembersInjector<SubjectsPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<UiBus> mUiBusProvider;
  private final Provider<GetLocalSubjectList> mGetSubjectListProvider;
  private final Provider<SubjectMapper> mSubjectMapperProvider;
  private final Provider<RemoveSubjectById> mRemoveSubjectProvider;
  private final Provider<SaveLocalSubject> mSaveSubjectProvider;

  public SubjectsPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<GetLocalSubjectList> mGetSubjectListProvider,
      Provider<SubjectMapper> mSubjectMapperProvider,
      Provider<RemoveSubjectById> mRemoveSubjectProvider,
      Provider<SaveLocalSubject> mSaveSubjectProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null provider is
    // stored as is, and the NullPointerException comes at the first injectMembers call instead.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
    assert mGetSubjectListProvider != null;
    this.mGetSubjectListProvider = mGetSubjectListProvider;
    assert mSubjectMapperProvider != null;
    this.mSubjectMapperProvider = mSubjectMapperProvider;
    assert mRemoveSubjectProvider != null;
    this.mRemoveSubjectProvider = mRemoveSubjectProvider;
    assert mSaveSubjectProvider != null;
    this.mSaveSubjectProvider = mSaveSubjectProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the six providers have distinct types,
   * so swapping two arguments does not compile.
   */
  public static MembersInjector<SubjectsPresenter> create(
      Provider<Context> mContextProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<GetLocalSubjectList> mGetSubjectListProvider,
      Provider<SubjectMapper> mSubjectMapperProvider,
      Provider<RemoveSubjectById> mRemoveSubjectProvider,
      Provider<SaveLocalSubject> mSaveSubjectProvider) {
    return new SubjectsPresenter_MembersInjector(
        mContextProvider, mUiBusProvider, mGetSubjectListProvider, mSubjectMapperProvider,
        mRemoveSubjectProvider, mSaveSubjectProvider);
  }

  @Override
  public void injectMembers(SubjectsPresenter instance) {
    // A null target is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes compile because Kotlin gives a lateinit property's backing field the
    // same visibility as its setter, which is public here; fields are filled in declaration order.
    instance.mContext = mContextProvider.get();
    instance.mUiBus = mUiBusProvider.get();
    instance.mGetSubjectList = mGetSubjectListProvider.get();
    instance.mSubjectMapper = mSubjectMapperProvider.get();
    instance.mRemoveSubject = mRemoveSubjectProvider.get();
    instance.mSaveSubject = mSaveSubjectProvider.get();
  }
}
