/*
 * Supplies GetScheduleByDate instances built with its no-argument constructor and then passed
 * through the members injector, which is the only dependency this factory holds.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetScheduleByDate_Factory implements Factory<GetScheduleByDate> {
  private final MembersInjector<GetScheduleByDate> getScheduleByDateMembersInjector;

  public GetScheduleByDate_Factory(
      MembersInjector<GetScheduleByDate> getScheduleByDateMembersInjector) {
    assert getScheduleByDateMembersInjector != null;
    this.getScheduleByDateMembersInjector = getScheduleByDateMembersInjector;
  }

  @Override
  public GetScheduleByDate get() {
    // Any collaborators GetScheduleByDate needs must come through members injection, since the
    // constructor call takes no arguments.
    return MembersInjectors.injectMembers(
        getScheduleByDateMembersInjector, new GetScheduleByDate());
  }

  public static Factory<GetScheduleByDate> create(
      MembersInjector<GetScheduleByDate> getScheduleByDateMembersInjector) {
    return new GetScheduleByDate_Factory(getScheduleByDateMembersInjector);
  }
}
