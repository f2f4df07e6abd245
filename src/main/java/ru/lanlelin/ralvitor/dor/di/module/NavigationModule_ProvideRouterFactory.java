/*
 * Supplies the navigation Router to Dagger. It takes a Cicerone from the held provider and hands
 * it to NavigationModule.provideRouter. The Cicerone factory serves as the source of that input,
 * so a router cannot be produced without a Cicerone first.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;
  private final Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public NavigationModule_ProvideRouterFactory(
      NavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {  
    assert module != null;
    this.module = module;
    assert ciceroneProvider != null;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {  
    // The Cicerone is requested from the provider on every call, so how that provider is scoped
    // decides whether routers share one Cicerone; a null router throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRouter(ciceroneProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given Cicerone provider.
   */
  public static Factory<Router> create(
      NavigationModule module, Provider<Cicerone<Router>> ciceroneProvider) {  
    return new NavigationModule_ProvideRouterFactory(module, ciceroneProvider);
  }
}
