/*
 * Hands Dagger a NoteEntityMapper on request; one shared factory serves all callers, and each
 * get() call builds a new mapper.
 */
package ru.lanlelin.ralvitor.dor.data.entity.mapper;

import dagger.internal.Factory;

public final class NoteEntityMapper_Factory implements Factory<NoteEntityMapper> {
  /**
   * Holds no state, so create() can return this one object every time.
   */
  private static final NoteEntityMapper_Factory INSTANCE = new NoteEntityMapper_Factory();

  @Override
  public NoteEntityMapper get() {
    return new NoteEntityMapper();
  }

  public static Factory<NoteEntityMapper> create() {
    return INSTANCE;
  }
}
