/*
 * Builds a UiBusSubscriber around a bus from busProvider, then fills its injected fields through
 * the members injector before handing it out. Each get repeats both steps.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UiBusSubscriber_Factory implements Factory<UiBusSubscriber> {
  private final MembersInjector<UiBusSubscriber> uiBusSubscriberMembersInjector;

  private final Provider<UiBus> busProvider;

  public UiBusSubscriber_Factory(
      MembersInjector<UiBusSubscriber> uiBusSubscriberMembersInjector,
      Provider<UiBus> busProvider) {
    // Asserts run only with assertions enabled; with them off, a null argument is stored and fails
    // only when get uses it.
    assert uiBusSubscriberMembersInjector != null;
    this.uiBusSubscriberMembersInjector = uiBusSubscriberMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public UiBusSubscriber get() {
    // Construction comes first so the constructor gets the bus. Field injection then runs on the
    // finished object, and MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        uiBusSubscriberMembersInjector, new UiBusSubscriber(busProvider.get()));
  }

  public static Factory<UiBusSubscriber> create(
      MembersInjector<UiBusSubscriber> uiBusSubscriberMembersInjector,
      Provider<UiBus> busProvider) {
    return new UiBusSubscriber_Factory(uiBusSubscriberMembersInjector, busProvider);
  }
}
