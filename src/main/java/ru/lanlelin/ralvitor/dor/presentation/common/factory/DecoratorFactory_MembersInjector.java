/*
 * Fills the mContext field of an existing DecoratorFactory from a Context provider. The provider
 * is kept for the life of the injector and is asked once per injected instance.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.factory;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecoratorFactory_MembersInjector implements MembersInjector<DecoratorFactory> {
  private final Provider<Context> mContextProvider;

  public DecoratorFactory_MembersInjector(Provider<Context> mContextProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DecoratorFactory> create(Provider<Context> mContextProvider) {
    return new DecoratorFactory_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(DecoratorFactory instance) {
    // A null target is rejected at once with a NullPointerException, before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken fresh from the provider at each injection, not cached in the injector.
    instance.mContext = mContextProvider.get();
  }
}
