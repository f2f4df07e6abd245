/*
 * Builds SaveLocalWeek objects for Dagger. Each get() call takes a WeekRepository from the stored
 * provider, passes it to a new SaveLocalWeek, and runs the members injector on the result before
 * returning it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.WeekRepository;

public final class SaveLocalWeek_Factory implements Factory<SaveLocalWeek> {
  private final MembersInjector<SaveLocalWeek> saveLocalWeekMembersInjector;

  private final Provider<WeekRepository> weekRepositoryProvider;

  public SaveLocalWeek_Factory(
      MembersInjector<SaveLocalWeek> saveLocalWeekMembersInjector,
      Provider<WeekRepository> weekRepositoryProvider) {
    // These checks run only under enabled assertions; otherwise a null argument is kept and fails
    // later in get().
    assert saveLocalWeekMembersInjector != null;
    this.saveLocalWeekMembersInjector = saveLocalWeekMembersInjector;
    assert weekRepositoryProvider != null;
    this.weekRepositoryProvider = weekRepositoryProvider;
  }

  @Override
  public SaveLocalWeek get() {
    // Injection needs a constructed object, so construction comes first. Every call produces a new
    // SaveLocalWeek.
    return MembersInjectors.injectMembers(
        saveLocalWeekMembersInjector, new SaveLocalWeek(weekRepositoryProvider.get()));
  }

  public static Factory<SaveLocalWeek> create(
      MembersInjector<SaveLocalWeek> saveLocalWeekMembersInjector,
      Provider<WeekRepository> weekRepositoryProvider) {
    return new SaveLocalWeek_Factory(saveLocalWeekMembersInjector, weekRepositoryProvider);
  }
}
