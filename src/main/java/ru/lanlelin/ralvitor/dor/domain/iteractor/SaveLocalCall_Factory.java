/*
 * Builds SaveLocalCall objects for Dagger. Each get() call takes a CallRepository from the stored
 * provider, passes it to a new SaveLocalCall, and then runs the members injector on that object
 * before returning it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository;

public final class SaveLocalCall_Factory implements Factory<SaveLocalCall> {
  private final MembersInjector<SaveLocalCall> saveLocalCallMembersInjector;

  private final Provider<CallRepository> callRepositoryProvider;

  public SaveLocalCall_Factory(
      MembersInjector<SaveLocalCall> saveLocalCallMembersInjector,
      Provider<CallRepository> callRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get().
    assert saveLocalCallMembersInjector != null;
    this.saveLocalCallMembersInjector = saveLocalCallMembersInjector;
    assert callRepositoryProvider != null;
    this.callRepositoryProvider = callRepositoryProvider;
  }

  @Override
  public SaveLocalCall get() {
    // The object must exist before members can be injected into it, so the constructor runs first
    // and injection second. A new instance comes back on every call.
    return MembersInjectors.injectMembers(
        saveLocalCallMembersInjector, new SaveLocalCall(callRepositoryProvider.get()));
  }

  public static Factory<SaveLocalCall> create(
      MembersInjector<SaveLocalCall> saveLocalCallMembersInjector,
      Provider<CallRepository> callRepositoryProvider) {
    return new SaveLocalCall_Factory(saveLocalCallMembersInjector, callRepositoryProvider);
  }
}
