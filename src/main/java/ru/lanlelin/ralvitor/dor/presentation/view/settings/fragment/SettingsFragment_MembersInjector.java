/*
 * Dagger members injector: injectMembers copies a Tracker from its provider into the settings
 * fragment's mTracker field.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public SettingsFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // Checked only when the JVM runs with assertions on; otherwise a null provider shows up later,
    // at get().
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Tracker> mTrackerProvider) {
    return new SettingsFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTracker = mTrackerProvider.get();
  }
}
