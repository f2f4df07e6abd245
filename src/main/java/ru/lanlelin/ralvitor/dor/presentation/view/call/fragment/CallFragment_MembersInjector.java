/*
 * Supplies CallFragment's analytics Tracker. The provider passed to create is kept. Each
 * injectMembers call rejects a null fragment, then writes the provider's current value into
 * mTracker.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public CallFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // The assert runs only with Java assertions enabled.
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<CallFragment> create(Provider<Tracker> mTrackerProvider) {
    return new CallFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(CallFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTracker = mTrackerProvider.get();
  }
}
