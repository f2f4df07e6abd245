/*
 * Fills a GuidePresenter's router, context and UserData from providers, with one get per field on
 * each injection; a null presenter throws NullPointerException first. MainPresenter reads the
 * first-session flag from the same UserData type to decide when the guide route is chosen.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.guide;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.UserData;
import ru.terrakok.cicerone.Router;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<Router> mRouterProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<UserData> mUserDataProvider;

  public GuidePresenter_MembersInjector(
      Provider<Router> mRouterProvider,
      Provider<Context> mContextProvider,
      Provider<UserData> mUserDataProvider) {
    // These asserts run only when assertions are on; otherwise a null provider is kept and fails
    // only when injectMembers calls it.
    assert mRouterProvider != null;
    this.mRouterProvider = mRouterProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserDataProvider != null;
    this.mUserDataProvider = mUserDataProvider;
  }

  public static MembersInjector<GuidePresenter> create(
      Provider<Router> mRouterProvider,
      Provider<Context> mContextProvider,
      Provider<UserData> mUserDataProvider) {
    return new GuidePresenter_MembersInjector(mRouterProvider, mContextProvider, mUserDataProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The router is assigned first. The fields are plain assignments, so an exception from a later
    // provider leaves the earlier fields set.
    instance.mRouter = mRouterProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mUserData = mUserDataProvider.get();
  }
}
