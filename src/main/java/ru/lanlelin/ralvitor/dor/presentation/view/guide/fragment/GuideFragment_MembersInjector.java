/*
 * Supplies GuideFragment's analytics Tracker. The provider passed to create is kept. Each
 * injectMembers call rejects a null fragment, then writes the provider's current value into
 * mTracker.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public GuideFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // The assert runs only with Java assertions enabled.
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<GuideFragment> create(Provider<Tracker> mTrackerProvider) {
    return new GuideFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTracker = mTrackerProvider.get();
  }
}
