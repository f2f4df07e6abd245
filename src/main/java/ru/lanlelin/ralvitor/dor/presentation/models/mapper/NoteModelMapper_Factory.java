/*
 * Supplies NoteModelMapper objects. create() returns one shared factory that holds no state, and
 * each get() call builds a new mapper that takes no dependencies.
 */
package ru.lanlelin.ralvitor.dor.presentation.models.mapper;

import dagger.internal.Factory;

public final class NoteModelMapper_Factory implements Factory<NoteModelMapper> {
  private static final NoteModelMapper_Factory INSTANCE = new NoteModelMapper_Factory();

  @Override
  public NoteModelMapper get() {
    return new NoteModelMapper();
  }

  public static Factory<NoteModelMapper> create() {
    return INSTANCE;
  }
}
