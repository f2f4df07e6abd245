/*
 * Builds GetCallById objects on demand. Each get() pulls a CallRepository from repositoryProvider,
 * constructs GetCallById with it, and hands the object to the members injector for any field or
 * method injection. The constructor must run first, because injection needs an existing instance.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository;

public final class GetCallById_Factory implements Factory<GetCallById> {
  private final MembersInjector<GetCallById> getCallByIdMembersInjector;

  private final Provider<CallRepository> repositoryProvider;

  public GetCallById_Factory(MembersInjector<GetCallById> getCallByIdMembersInjector,
      Provider<CallRepository> repositoryProvider) {
    assert getCallByIdMembersInjector != null;
    this.getCallByIdMembersInjector = getCallByIdMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCallById get() {
    return MembersInjectors.injectMembers(
        getCallByIdMembersInjector, new GetCallById(repositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor; it adds no checks of its own.
   */
  public static Factory<GetCallById> create(
      MembersInjector<GetCallById> getCallByIdMembersInjector,
      Provider<CallRepository> repositoryProvider) {
    return new GetCallById_Factory(getCallByIdMembersInjector, repositoryProvider);
  }
}
