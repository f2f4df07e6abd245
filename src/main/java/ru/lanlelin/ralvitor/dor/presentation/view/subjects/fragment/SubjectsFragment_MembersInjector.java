/*
 * Dagger members injector that gives the subjects fragment a Tracker, read from its provider in
 * injectMembers.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectsFragment_MembersInjector implements MembersInjector<SubjectsFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public SubjectsFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // The assert fires only with JVM assertions enabled.
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<SubjectsFragment> create(Provider<Tracker> mTrackerProvider) {
    return new SubjectsFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(SubjectsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read at each injectMembers call, after the null check above.
    instance.mTracker = mTrackerProvider.get();
  }
}
