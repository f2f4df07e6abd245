/*
 * Supplies the analytics Tracker to Dagger by delegating each request to
 * AppModule.provideTracker() and rejecting a null result.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTrackerFactory implements Factory<Tracker> {
  /**
   * The module is held, not a provider, so every get() goes to the same module object.
   */
  private final AppModule module;

  public AppModule_ProvideTrackerFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Tracker get() {  
    // If provideTracker returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(AppModule module) {  
    return new AppModule_ProvideTrackerFactory(module);
  }
}
