/*
 * Builds a UserData from the SharedPreferences its provider returns, for Dagger to call; create
 * and the constructor give the same factory.
 */
package ru.lanlelin.ralvitor.dor.data.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserData_Factory implements Factory<UserData> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public UserData_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    // The assert is the only null check and runs only when assertions are enabled.
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public UserData get() {
    // Each call makes a new UserData and asks the provider again, so any sharing of preferences
    // comes from that provider.
    return new UserData(mSharedPreferencesProvider.get());
  }

  public static Factory<UserData> create(Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new UserData_Factory(mSharedPreferencesProvider);
  }
}
