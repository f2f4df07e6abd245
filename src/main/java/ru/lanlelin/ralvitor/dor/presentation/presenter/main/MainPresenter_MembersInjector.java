/*
 * Fills MainPresenter's five injected fields from providers after refusing a null presenter, with
 * one get per field each time injectMembers runs. The bus and the bus subscriber come from
 * separate providers. Whether the subscriber listens on the same UiBus the presenter posts to
 * therefore depends on how the bus provider is scoped.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.main;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.UserData;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBusSubscriber;
import ru.terrakok.cicerone.Router;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<UiBus> mUiBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Router> mRouterProvider;
  private final Provider<UserData> mUserDataProvider;
  private final Provider<UiBusSubscriber> mUiBusSubscriberProvider;

  public MainPresenter_MembersInjector(
      Provider<UiBus> mUiBusProvider,
      Provider<Context> mContextProvider,
      Provider<Router> mRouterProvider,
      Provider<UserData> mUserDataProvider,
      Provider<UiBusSubscriber> mUiBusSubscriberProvider) {
    // These are asserts only; with assertions off, a null provider is stored and fails on its
    // first get.
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mRouterProvider != null;
    this.mRouterProvider = mRouterProvider;
    assert mUserDataProvider != null;
    this.mUserDataProvider = mUserDataProvider;
    assert mUiBusSubscriberProvider != null;
    this.mUiBusSubscriberProvider = mUiBusSubscriberProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<UiBus> mUiBusProvider,
      Provider<Context> mContextProvider,
      Provider<Router> mRouterProvider,
      Provider<UserData> mUserDataProvider,
      Provider<UiBusSubscriber> mUiBusSubscriberProvider) {
    return new MainPresenter_MembersInjector(
        mUiBusProvider, mContextProvider, mRouterProvider, mUserDataProvider,
        mUiBusSubscriberProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null presenter is rejected before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MainPresenter's init reads mContext, mUserData and mUiBusSubscriber right after
    // App.component.inject(this), so all five assignments must finish before it goes on.
    instance.mUiBus = mUiBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mRouter = mRouterProvider.get();
    instance.mUserData = mUserDataProvider.get();
    instance.mUiBusSubscriber = mUiBusSubscriberProvider.get();
  }
}
