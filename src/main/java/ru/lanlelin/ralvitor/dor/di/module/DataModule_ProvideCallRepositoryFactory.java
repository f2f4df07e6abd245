/*
 * Supplies the CallRepository interface to Dagger. It fetches a CallEntityMapper from the
 * provider, passes it to DataModule.provideCallRepository, and checks the result for null. The
 * caller sees only the interface type, so the module chooses the implementation.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.CallEntityMapper;
import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository;

public final class DataModule_ProvideCallRepositoryFactory implements Factory<CallRepository> {
  private final DataModule module;
  private final Provider<CallEntityMapper> callEntityMapperProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public DataModule_ProvideCallRepositoryFactory(
      DataModule module, Provider<CallEntityMapper> callEntityMapperProvider) {  
    assert module != null;
    this.module = module;
    assert callEntityMapperProvider != null;
    this.callEntityMapperProvider = callEntityMapperProvider;
  }

  @Override
  public CallRepository get() {  
    // The mapper is resolved first, so if the provider throws, the module method is never called;
    // a null repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCallRepository(callEntityMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given provider.
   */
  public static Factory<CallRepository> create(
      DataModule module, Provider<CallEntityMapper> callEntityMapperProvider) {  
    return new DataModule_ProvideCallRepositoryFactory(module, callEntityMapperProvider);
  }
}
