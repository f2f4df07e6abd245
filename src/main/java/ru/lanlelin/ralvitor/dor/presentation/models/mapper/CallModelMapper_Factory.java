/*
 * Supplies CallModelMapper objects. create() returns one shared factory that holds no state, and
 * each get() call builds a new mapper that takes no dependencies.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

public final class CallModelMapper_Factory implements Factory<CallModelMapper> {
  private static final CallModelMapper_Factory INSTANCE = new CallModelMapper_Factory();

  @Override
  public CallModelMapper get() {
    return new CallModelMapper();
  }

  public static Factory<CallModelMapper> create() {
    return INSTANCE;
  }
}
