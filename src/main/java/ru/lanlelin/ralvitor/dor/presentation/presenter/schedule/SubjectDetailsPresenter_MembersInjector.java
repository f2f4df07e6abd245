/*
 * Fills six injected fields of a SubjectDetailsPresenter: the context, the UI bus, the note mapper
 * and three note use cases, GetNoteById, GetNoteByParams and SaveLocalNote. injectMembers refuses
 * a null presenter, then calls each provider once and assigns the fields in declaration order.
 * create is only a wrapper over the constructor.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalNote;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.NoteModelMapper;

public final class SubjectDetailsPresenter_MembersInjector
    implements MembersInjector<SubjectDetailsPresenter> {
  /**
   * The providers are stored in constructor order, and create passes the same six through
   * unchanged.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<UiBus> mUiBusProvider;
  private final Provider<NoteModelMapper> mNoteMapperProvider;
  private final Provider<GetNoteById> mGetNoteByIdProvider;
  private final Provider<SaveLocalNote> mSaveNoteProvider;
  private final Provider<GetNoteByParams> mGetNoteByParamsProvider;

  public SubjectDetailsPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<NoteModelMapper> mNoteMapperProvider,
      Provider<GetNoteById> mGetNoteByIdProvider,
      Provider<SaveLocalNote> mSaveNoteProvider,
      Provider<GetNoteByParams> mGetNoteByParamsProvider) {
    // These asserts are the only null checks and run only with assertions enabled; otherwise a
    // null provider fails when get is called on it.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
    assert mNoteMapperProvider != null;
    this.mNoteMapperProvider = mNoteMapperProvider;
    assert mGetNoteByIdProvider != null;
    this.mGetNoteByIdProvider = mGetNoteByIdProvider;
    assert mSaveNoteProvider != null;
    this.mSaveNoteProvider = mSaveNoteProvider;
    assert mGetNoteByParamsProvider != null;
    this.mGetNoteByParamsProvider = mGetNoteByParamsProvider;
  }

  public static MembersInjector<SubjectDetailsPresenter> create(
      Provider<Context> mContextProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<NoteModelMapper> mNoteMapperProvider,
      Provider<GetNoteById> mGetNoteByIdProvider,
      Provider<SaveLocalNote> mSaveNoteProvider,
      Provider<GetNoteByParams> mGetNoteByParamsProvider) {
    return new SubjectDetailsPresenter_MembersInjector(
        mContextProvider, mUiBusProvider, mNoteMapperProvider, mGetNoteByIdProvider,
        mSaveNoteProvider, mGetNoteByParamsProvider);
  }

  @Override
  public void injectMembers(SubjectDetailsPresenter instance) {
    // This check comes first, so a null presenter costs no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again, so the bus and mapper are shared across presenters
    // only when their providers return shared instances.
    instance.mContext = mContextProvider.get();
    instance.mUiBus = mUiBusProvider.get();
    instance.mNoteMapper = mNoteMapperProvider.get();
    instance.mGetNoteById = mGetNoteByIdProvider.get();
    instance.mSaveNote = mSaveNoteProvider.get();
    // mGetNoteByParams gets the same use case type that SchedulePresenter receives as mGetNote.
    instance.mGetNoteByParams = mGetNoteByParamsProvider.get();
  }
}
