/*
 * Hands Dagger a CallEntityMapper on request; one shared factory serves all callers, and each
 * get() call builds a new mapper.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

public final class CallEntityMapper_Factory implements Factory<CallEntityMapper> {
  /**
   * Holds no state, so create() can return this one object every time.
   */
  private static final CallEntityMapper_Factory INSTANCE = new CallEntityMapper_Factory();

  @Override
  public CallEntityMapper get() {
    return new CallEntityMapper();
  }

  public static Factory<CallEntityMapper> create() {
    return INSTANCE;
  }
}
