/*
 * Fills the five injected fields of an AddCallDialogPresenter from providers: the context, the
 * call lookup and save use cases, the call model mapper and the UI bus. The presenter is built
 * elsewhere and passed to injectMembers, which only writes fields and calls no presenter methods.
 * create and the constructor are interchangeable. Each provider is asked once per injection, so
 * every presenter gets whatever its provider returns at that moment.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.call;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalCall;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper;

public final class AddCallDialogPresenter_MembersInjector
    implements MembersInjector<AddCallDialogPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<GetCallById> mGetCallByIdProvider;
  private final Provider<SaveLocalCall> mSaveCallProvider;
  private final Provider<CallModelMapper> mCallModelMapperProvider;
  private final Provider<UiBus> mUiBusProvider;

  public AddCallDialogPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GetCallById> mGetCallByIdProvider,
      Provider<SaveLocalCall> mSaveCallProvider,
      Provider<CallModelMapper> mCallModelMapperProvider,
      Provider<UiBus> mUiBusProvider) {
    // Each assert guards one provider only when assertions are enabled; with them off, a null
    // provider is stored and throws once injectMembers calls get on it.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mGetCallByIdProvider != null;
    this.mGetCallByIdProvider = mGetCallByIdProvider;
    assert mSaveCallProvider != null;
    this.mSaveCallProvider = mSaveCallProvider;
    assert mCallModelMapperProvider != null;
    this.mCallModelMapperProvider = mCallModelMapperProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
  }

  public static MembersInjector<AddCallDialogPresenter> create(
      Provider<Context> mContextProvider,
      Provider<GetCallById> mGetCallByIdProvider,
      Provider<SaveLocalCall> mSaveCallProvider,
      Provider<CallModelMapper> mCallModelMapperProvider,
      Provider<UiBus> mUiBusProvider) {
    return new AddCallDialogPresenter_MembersInjector(
        mContextProvider, mGetCallByIdProvider, mSaveCallProvider, mCallModelMapperProvider,
        mUiBusProvider);
  }

  @Override
  public void injectMembers(AddCallDialogPresenter instance) {
    // Injecting into null is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.mContext = mContextProvider.get();
    instance.mGetCallById = mGetCallByIdProvider.get();
    instance.mSaveCall = mSaveCallProvider.get();
    instance.mCallModelMapper = mCallModelMapperProvider.get();
    instance.mUiBus = mUiBusProvider.get();
  }
}
