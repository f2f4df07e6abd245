/*
 * Makes a UiBus with no constructor arguments and fills its injected fields through the held
 * members injector; create only wraps the constructor.
 */
package ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UiBus_Factory implements Factory<UiBus> {
  private final MembersInjector<UiBus> uiBusMembersInjector;

  public UiBus_Factory(MembersInjector<UiBus> uiBusMembersInjector) {
    // This assert is the only null check here, and it runs only when assertions are enabled.
    assert uiBusMembersInjector != null;
    this.uiBusMembersInjector = uiBusMembersInjector;
  }

  @Override
  public UiBus get() {
    // A new bus per call; sharing comes from the DoubleCheck around this factory.
    return MembersInjectors.injectMembers(uiBusMembersInjector, new UiBus());
  }

  public static Factory<UiBus> create(MembersInjector<UiBus> uiBusMembersInjector) {
    return new UiBus_Factory(uiBusMembersInjector);
  }
}
