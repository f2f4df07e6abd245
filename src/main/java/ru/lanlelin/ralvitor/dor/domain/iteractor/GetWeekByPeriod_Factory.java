/*
 * Builds GetWeekByPeriod objects for Dagger. A WeekRepository is drawn from repositoryProvider
 * each time get() runs and handed to the constructor. The resulting object then goes through the
 * members injector before it is returned.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository;

public final class GetWeekByPeriod_Factory implements Factory<GetWeekByPeriod> {
  private final MembersInjector<GetWeekByPeriod> getWeekByPeriodMembersInjector;

  private final Provider<WeekRepository> repositoryProvider;

  public GetWeekByPeriod_Factory(
      MembersInjector<GetWeekByPeriod> getWeekByPeriodMembersInjector,
      Provider<WeekRepository> repositoryProvider) {
    assert getWeekByPeriodMembersInjector != null;
    this.getWeekByPeriodMembersInjector = getWeekByPeriodMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWeekByPeriod get() {
    // Fetching the repository here rather than in the constructor keeps factory creation free of
    // provider calls and lets every instance receive whatever the provider currently returns.
    return MembersInjectors.injectMembers(
        getWeekByPeriodMembersInjector, new GetWeekByPeriod(repositoryProvider.get()));
  }

  public static Factory<GetWeekByPeriod> create(
      MembersInjector<GetWeekByPeriod> getWeekByPeriodMembersInjector,
      Provider<WeekRepository> repositoryProvider) {
    return new GetWeekByPeriod_Factory(getWeekByPeriodMembersInjector, repositoryProvider);
  }
}
