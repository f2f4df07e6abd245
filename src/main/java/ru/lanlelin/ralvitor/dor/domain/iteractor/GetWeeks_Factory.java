/*
 * Supplies GetWeeks instances. get() obtains a WeekRepository from repositoryProvider, constructs
 * GetWeeks with it, and returns the object after the members injector has run on it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository;

public final class GetWeeks_Factory implements Factory<GetWeeks> {
  private final MembersInjector<GetWeeks> getWeeksMembersInjector;

  private final Provider<WeekRepository> repositoryProvider;

  public GetWeeks_Factory(MembersInjector<GetWeeks> getWeeksMembersInjector,
      Provider<WeekRepository> repositoryProvider) {
    // Null checks that take effect only with assertions enabled; without them a null is stored
    // silently.
    assert getWeeksMembersInjector != null;
    this.getWeeksMembersInjector = getWeeksMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWeeks get() {
    return MembersInjectors.injectMembers(
        getWeeksMembersInjector, new GetWeeks(repositoryProvider.get()));
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static Factory<GetWeeks> create(
      MembersInjector<GetWeeks> getWeeksMembersInjector,
      Provider<WeekRepository> repositoryProvider) {
    return new GetWeeks_Factory(getWeeksMembersInjector, repositoryProvider);
  }
}
