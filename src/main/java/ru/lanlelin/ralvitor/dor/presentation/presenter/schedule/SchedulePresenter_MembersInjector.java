/*
 * Fills a SchedulePresenter from ten providers and writes eleven fields, because the UI bus goes
 * into two of them. The providers cover the router, the context, the week mapper, use cases for
 * weeks, calls and notes, the call mapper and UserData. Each is fetched once per injection, in the
 * order the fields are assigned. A null presenter is refused before any provider runs, and create
 * only forwards to the constructor.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.UserData;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetWeekByPeriod;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalWeek;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekMapper;
import ru.terrakok.cicerone.Router;

public final class SchedulePresenter_MembersInjector implements MembersInjector<SchedulePresenter> {
  /**
   * The providers are stored in constructor order, and create passes the same ten through by
   * position.
   */
  private final Provider<Router> mRouterProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<WeekMapper> mWeekMapperProvider;
  private final Provider<GetWeekByPeriod> mGetWeekByPeriodProvider;
  private final Provider<UiBus> mUiBusProvider;
  private final Provider<GetCallListByDay> mGetCallByDayProvider;
  private final Provider<SaveLocalWeek> mSaveWeekProvider;
  private final Provider<CallModelMapper> mCallMapperProvider;
  private final Provider<UserData> mUserDataProvider;
  private final Provider<GetNoteByParams> mGetNoteProvider;

  public SchedulePresenter_MembersInjector(
      Provider<Router> mRouterProvider,
      Provider<Context> mContextProvider,
      Provider<WeekMapper> mWeekMapperProvider,
      Provider<GetWeekByPeriod> mGetWeekByPeriodProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<GetCallListByDay> mGetCallByDayProvider,
      Provider<SaveLocalWeek> mSaveWeekProvider,
      Provider<CallModelMapper> mCallMapperProvider,
      Provider<UserData> mUserDataProvider,
      Provider<GetNoteByParams> mGetNoteProvider) {
    // Each assert is active only when assertions are enabled; otherwise a null provider is kept,
    // and the NullPointerException comes later from injectMembers.
    assert mRouterProvider != null;
    this.mRouterProvider = mRouterProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mWeekMapperProvider != null;
    this.mWeekMapperProvider = mWeekMapperProvider;
    assert mGetWeekByPeriodProvider != null;
    this.mGetWeekByPeriodProvider = mGetWeekByPeriodProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
    assert mGetCallByDayProvider != null;
    this.mGetCallByDayProvider = mGetCallByDayProvider;
    assert mSaveWeekProvider != null;
    this.mSaveWeekProvider = mSaveWeekProvider;
    assert mCallMapperProvider != null;
    this.mCallMapperProvider = mCallMapperProvider;
    assert mUserDataProvider != null;
    this.mUserDataProvider = mUserDataProvider;
    assert mGetNoteProvider != null;
    this.mGetNoteProvider = mGetNoteProvider;
  }

  public static MembersInjector<SchedulePresenter> create(
      Provider<Router> mRouterProvider,
      Provider<Context> mContextProvider,
      Provider<WeekMapper> mWeekMapperProvider,
      Provider<GetWeekByPeriod> mGetWeekByPeriodProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<GetCallListByDay> mGetCallByDayProvider,
      Provider<SaveLocalWeek> mSaveWeekProvider,
      Provider<CallModelMapper> mCallMapperProvider,
      Provider<UserData> mUserDataProvider,
      Provider<GetNoteByParams> mGetNoteProvider) {
    return new SchedulePresenter_MembersInjector(
        mRouterProvider, mContextProvider, mWeekMapperProvider, mGetWeekByPeriodProvider,
        mUiBusProvider, mGetCallByDayProvider, mSaveWeekProvider, mCallMapperProvider,
        mUserDataProvider, mGetNoteProvider);
  }

  @Override
  public void injectMembers(SchedulePresenter instance) {
    // Rejects null before touching any field or provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are plain field writes in order, so if a provider throws, the fields after it stay as
    // they were.
    instance.mRouter = mRouterProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mWeekMapper = mWeekMapperProvider.get();
    instance.mGetWeekByPeriod = mGetWeekByPeriodProvider.get();
    // Both fields take the one bus.
    instance.mRxBus = mUiBusProvider.get();
    // This is a second get, not a copy of mRxBus, so the two fields hold one object only if the
    // provider returns a shared instance.
    instance.mUiBus = mUiBusProvider.get();
    // mGetCallByDay receives the same use case type that CallPresenter gets as mGetCallListByDay.
    instance.mGetCallByDay = mGetCallByDayProvider.get();
    instance.mSaveWeek = mSaveWeekProvider.get();
    instance.mCallMapper = mCallMapperProvider.get();
    instance.mUserData = mUserDataProvider.get();
    // GetNoteByParams is also what SubjectDetailsPresenter receives, as mGetNoteByParams.
    instance.mGetNote = mGetNoteProvider.get();
  }
}
