/*
 * Supplies a Cicerone typed to Router by delegating to NavigationModule.provideCicerone() and
 * rejecting a null result. The router factory takes its Cicerone through a provider of this type.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  private final NavigationModule module;

  public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {  
    // A null Cicerone makes checkNotNull throw a NullPointerException with this message; every
    // call goes back to the module.
    return Preconditions.checkNotNull(
        module.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module.
   */
  public static Factory<Cicerone<Router>> create(NavigationModule module) {  
    return new NavigationModule_ProvideCiceroneFactory(module);
  }
}
