/*
 * Dagger members injector that fills the template fragment's mTracker from a Tracker provider on
 * each injectMembers call.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.template.fragment;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<Tracker> mTrackerProvider;

  public TemplateFragment_MembersInjector(Provider<Tracker> mTrackerProvider) {
    // The assert fires only with JVM assertions enabled.
    assert mTrackerProvider != null;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<TemplateFragment> create(Provider<Tracker> mTrackerProvider) {
    return new TemplateFragment_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked only after the null check, once per injection.
    instance.mTracker = mTrackerProvider.get();
  }
}
