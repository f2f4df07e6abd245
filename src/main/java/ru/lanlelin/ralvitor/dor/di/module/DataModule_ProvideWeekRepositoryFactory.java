/*
 * Supplies the WeekRepository interface to Dagger. It fetches a WeekEntityMapper from the
 * provider, passes it to DataModule.provideWeekRepository, and checks the result for null. The
 * caller sees only the interface type, so the module chooses the implementation.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.WeekEntityMapper;
import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository;

public final class DataModule_ProvideWeekRepositoryFactory implements Factory<WeekRepository> {
  private final DataModule module;
  private final Provider<WeekEntityMapper> weekEntityMapperProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public DataModule_ProvideWeekRepositoryFactory(
      DataModule module, Provider<WeekEntityMapper> weekEntityMapperProvider) {  
    assert module != null;
    this.module = module;
    assert weekEntityMapperProvider != null;
    this.weekEntityMapperProvider = weekEntityMapperProvider;
  }

  @Override
  public WeekRepository get() {  
    // The mapper is resolved first, so if the provider throws, the module method is never called;
    // a null repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWeekRepository(weekEntityMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given provider.
   */
  public static Factory<WeekRepository> create(
      DataModule module, Provider<WeekEntityMapper> weekEntityMapperProvider) {  
    return new DataModule_ProvideWeekRepositoryFactory(module, weekEntityMapperProvider);
  }
}
