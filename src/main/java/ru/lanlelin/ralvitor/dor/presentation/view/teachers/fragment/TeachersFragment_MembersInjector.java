/*
 * Dagger members injector that fills the teachers fragment's mTracker from a Tracker provider on
 * each injectMembers call.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeachersFragment_MembersInjector implements MembersInjector<TeachersFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public TeachersFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // The assert fires only with JVM assertions enabled.
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<TeachersFragment> create(Provider<Tracker> mTrackerProvider) {
    return new TeachersFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(TeachersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked only after the null check, once per injection.
    instance.mTracker = mTrackerProvider.get();
  }
}
