/*
 * Fills MainActivity's mCicerone from a Dagger provider kept since create. Each injectMembers call
 * rejects a null activity, then assigns whatever Cicerone<Router> the provider returns, so whether
 * activities share one Cicerone depends on how that provider is bound.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.main.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Cicerone<Router>> mCiceroneProvider;

  public MainActivity_MembersInjector(Provider<Cicerone<Router>> mCiceroneProvider) {
    // The assert runs only with Java assertions enabled.
    assert mCiceroneProvider != null;
    this.mCiceroneProvider = mCiceroneProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Cicerone<Router>> mCiceroneProvider) {
    return new MainActivity_MembersInjector(mCiceroneProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCicerone = mCiceroneProvider.get();
  }
}
