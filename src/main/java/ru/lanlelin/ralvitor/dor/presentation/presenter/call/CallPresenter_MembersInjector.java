/*
 * Fills six injected fields of a CallPresenter: the context, the day-list, remove and save use
 * cases, the call model mapper and the UI bus. injectMembers rejects a null presenter, then asks
 * each provider once and writes the result straight into the field, so those fields must be
 * reachable from this package. create is a plain wrapper over the constructor.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.call;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveCall;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalCall;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper;

public final class CallPresenter_MembersInjector implements MembersInjector<CallPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<GetCallListByDay> mGetCallListByDayProvider;
  private final Provider<RemoveCall> mRemoveCallByIdProvider;
  private final Provider<CallModelMapper> mCallModelMapperProvider;
  /**
   * mAddCallProvider yields SaveLocalCall, the same use case type AddCallDialogPresenter receives
   * as mSaveCall.
   */
  private final Provider<SaveLocalCall> mAddCallProvider;
  private final Provider<UiBus> mUiBusProvider;

  public CallPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GetCallListByDay> mGetCallListByDayProvider,
      Provider<RemoveCall> mRemoveCallByIdProvider,
      Provider<CallModelMapper> mCallModelMapperProvider,
      Provider<SaveLocalCall> mAddCallProvider,
      Provider<UiBus> mUiBusProvider) {
    // These null checks are asserts and run only with assertions enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mGetCallListByDayProvider != null;
    this.mGetCallListByDayProvider = mGetCallListByDayProvider;
    assert mRemoveCallByIdProvider != null;
    this.mRemoveCallByIdProvider = mRemoveCallByIdProvider;
    assert mCallModelMapperProvider != null;
    this.mCallModelMapperProvider = mCallModelMapperProvider;
    assert mAddCallProvider != null;
    this.mAddCallProvider = mAddCallProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
  }

  public static MembersInjector<CallPresenter> create(
      Provider<Context> mContextProvider,
      Provider<GetCallListByDay> mGetCallListByDayProvider,
      Provider<RemoveCall> mRemoveCallByIdProvider,
      Provider<CallModelMapper> mCallModelMapperProvider,
      Provider<SaveLocalCall> mAddCallProvider,
      Provider<UiBus> mUiBusProvider) {
    return new CallPresenter_MembersInjector(
        mContextProvider, mGetCallListByDayProvider, mRemoveCallByIdProvider,
        mCallModelMapperProvider, mAddCallProvider, mUiBusProvider);
  }

  @Override
  public void injectMembers(CallPresenter instance) {
    // A null presenter throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each get again, so two presenters share an object only if its provider
    // returns a shared one.
    instance.mContext = mContextProvider.get();
    instance.mGetCallListByDay = mGetCallListByDayProvider.get();
    instance.mRemoveCallById = mRemoveCallByIdProvider.get();
    instance.mCallModelMapper = mCallModelMapperProvider.get();
    instance.mAddCall = mAddCallProvider.get();
    instance.mUiBus = mUiBusProvider.get();
  }
}
