/*
 * Produces GetCallListByDay instances. The CallRepository comes from repositoryProvider at the
 * moment get() runs and goes into the constructor, and the members injector then completes the
 * object. Both collaborators are fixed at construction and shared by all later get() calls.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.CallRepository;

public final class GetCallListByDay_Factory implements Factory<GetCallListByDay> {
  private final MembersInjector<GetCallListByDay> getCallListByDayMembersInjector;

  private final Provider<CallRepository> repositoryProvider;

  public GetCallListByDay_Factory(
      MembersInjector<GetCallListByDay> getCallListByDayMembersInjector,
      Provider<CallRepository> repositoryProvider) {
    assert getCallListByDayMembersInjector != null;
    this.getCallListByDayMembersInjector = getCallListByDayMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCallListByDay get() {
    // A new GetCallListByDay is built on every call, so two calls give two distinct objects,
    // possibly sharing one repository if repositoryProvider returns the same one.
    return MembersInjectors.injectMembers(
        getCallListByDayMembersInjector, new GetCallListByDay(repositoryProvider.get()));
  }

  public static Factory<GetCallListByDay> create(
      MembersInjector<GetCallListByDay> getCallListByDayMembersInjector,
      Provider<CallRepository> repositoryProvider) {
    return new GetCallListByDay_Factory(getCallListByDayMembersInjector, repositoryProvider);
  }
}
