/*
 * Dagger members injector for the schedule widget. The constructor, or create, stores five
 * providers: those for GetWeekByPeriod, GetCallListByDay and GetNoteByParams, plus the call and
 * week mappers. injectMembers then assigns one value from each provider to the widget's matching
 * field. Those fields stay unset until injectMembers has run.
 */
package ru.lanlelin.ralvitor.dor.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetWeekByPeriod;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekMapper;

public final class ScheduleWidget_MembersInjector implements MembersInjector<ScheduleWidget> {
  private final Provider<GetWeekByPeriod> mGetWeekByPeriodProvider;
  private final Provider<GetCallListByDay> mGetCallByDayProvider;
  private final Provider<CallModelMapper> mCallMapperProvider;
  private final Provider<WeekMapper> mWeekMapperProvider;
  private final Provider<GetNoteByParams> mGetNoteProvider;

  public ScheduleWidget_MembersInjector(
      Provider<GetWeekByPeriod> mGetWeekByPeriodProvider,
      Provider<GetCallListByDay> mGetCallByDayProvider,
      Provider<CallModelMapper> mCallMapperProvider,
      Provider<WeekMapper> mWeekMapperProvider,
      Provider<GetNoteByParams> mGetNoteProvider) {
    // These are JVM asserts, so they fire only with assertions enabled; otherwise a null provider
    // fails later, at its get().
    assert mGetWeekByPeriodProvider != null;
    this.mGetWeekByPeriodProvider = mGetWeekByPeriodProvider;
    assert mGetCallByDayProvider != null;
    this.mGetCallByDayProvider = mGetCallByDayProvider;
    assert mCallMapperProvider != null;
    this.mCallMapperProvider = mCallMapperProvider;
    assert mWeekMapperProvider != null;
    this.mWeekMapperProvider = mWeekMapperProvider;
    assert mGetNoteProvider != null;
    this.mGetNoteProvider = mGetNoteProvider;
  }

  public static MembersInjector<ScheduleWidget> create(
      Provider<GetWeekByPeriod> mGetWeekByPeriodProvider,
      Provider<GetCallListByDay> mGetCallByDayProvider,
      Provider<CallModelMapper> mCallMapperProvider,
      Provider<WeekMapper> mWeekMapperProvider,
      Provider<GetNoteByParams> mGetNoteProvider) {
    // Argument order matches the constructor; all five types differ, so swapping two arguments
    // would not compile.
    return new ScheduleWidget_MembersInjector(
        mGetWeekByPeriodProvider, mGetCallByDayProvider, mCallMapperProvider, mWeekMapperProvider,
        mGetNoteProvider);
  }

  @Override
  public void injectMembers(ScheduleWidget instance) {
    // A null widget throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per call, in field order, and the widget keeps the values
    // returned now.
    instance.mGetWeekByPeriod = mGetWeekByPeriodProvider.get();
    instance.mGetCallByDay = mGetCallByDayProvider.get();
    instance.mCallMapper = mCallMapperProvider.get();
    instance.mWeekMapper = mWeekMapperProvider.get();
    instance.mGetNote = mGetNoteProvider.get();
  }
}
