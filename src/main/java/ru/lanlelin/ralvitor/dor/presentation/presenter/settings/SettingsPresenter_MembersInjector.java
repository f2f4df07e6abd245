/*
 * Fills a SettingsPresenter's UserData and UI bus from providers, each fetched once per injection
 * after a null presenter is refused; create wraps the constructor.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.UserData;
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<UserData> mUserDataProvider;
  private final Provider<UiBus> mUiBusProvider;

  public SettingsPresenter_MembersInjector(
      Provider<UserData> mUserDataProvider,
      Provider<UiBus> mUiBusProvider) {
    // These are asserts only, active only when assertions are enabled.
    assert mUserDataProvider != null;
    this.mUserDataProvider = mUserDataProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<UserData> mUserDataProvider,
      Provider<UiBus> mUiBusProvider) {
    return new SettingsPresenter_MembersInjector(mUserDataProvider, mUiBusProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are the same two types MainPresenter uses for its background: it reads
    // UserData.background and listens on the bus for UpdateBackgroundEvent.
    instance.mUserData = mUserDataProvider.get();
    instance.mUiBus = mUiBusProvider.get();
  }
}
