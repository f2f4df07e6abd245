/*
 * Adapts AppModule.provideSharedPreferances into a Dagger Factory. Each get calls the module
 * again, so caching one instance happens outside this class.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferancesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferancesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // A null from the module becomes an immediate NullPointerException with the message below, so
    // consumers never receive null.
    return Preconditions.checkNotNull(
        module.provideSharedPreferances(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvideSharedPreferancesFactory(module);
  }
}
