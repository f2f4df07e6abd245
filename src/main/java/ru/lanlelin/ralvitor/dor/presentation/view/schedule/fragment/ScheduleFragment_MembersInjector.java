/*
 * Dagger members injector that sets the schedule fragment's mTracker field from a Tracker provider
 * whenever injectMembers runs.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public ScheduleFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // This is a Java assert, so a null provider is caught here only when assertions are enabled.
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<Tracker> mTrackerProvider) {
    return new ScheduleFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider at injection time; a null instance has already failed above.
    instance.mTracker = mTrackerProvider.get();
  }
}
