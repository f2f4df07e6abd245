/*
 * Creates RemoveCall objects. get() asks repositoryProvider for a CallRepository and builds
 * RemoveCall around it. It then passes the instance to the members injector for any further
 * injection. Every call yields a new object.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository;

public final class RemoveCall_Factory implements Factory<RemoveCall> {
  private final MembersInjector<RemoveCall> removeCallMembersInjector;

  private final Provider<CallRepository> repositoryProvider;

  public RemoveCall_Factory(MembersInjector<RemoveCall> removeCallMembersInjector,
      Provider<CallRepository> repositoryProvider) {
    assert removeCallMembersInjector != null;
    this.removeCallMembersInjector = removeCallMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveCall get() {
    // Order matters: the constructor needs the repository, and the injector can only work on the
    // already constructed instance.
    return MembersInjectors.injectMembers(
        removeCallMembersInjector, new RemoveCall(repositoryProvider.get()));
  }

  public static Factory<RemoveCall> create(
      MembersInjector<RemoveCall> removeCallMembersInjector,
      Provider<CallRepository> repositoryProvider) {
    return new RemoveCall_Factory(removeCallMembersInjector, repositoryProvider);
  }
}
