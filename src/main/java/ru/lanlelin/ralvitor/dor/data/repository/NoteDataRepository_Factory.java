/*
 * Builds a NoteDataRepository for Dagger by calling its constructor directly with a
 * NoteEntityMapper from the held provider. The DataModule note-repository factory takes its own
 * route to a NoteRepository through the module.
 */
package ru.lanlelin.ralvitor.dor.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper;

public final class NoteDataRepository_Factory implements Factory<NoteDataRepository> {
  private final Provider<NoteEntityMapper> noteEntityMapperProvider;

  /**
   * The assert is the only null check here, and it runs only when assertions are enabled.
   */
  public NoteDataRepository_Factory(Provider<NoteEntityMapper> noteEntityMapperProvider) {  
    assert noteEntityMapperProvider != null;
    this.noteEntityMapperProvider = noteEntityMapperProvider;
  }

  @Override
  public NoteDataRepository get() {  
    // Each call produces a new repository; the provider decides whether the mapper is shared.
    return new NoteDataRepository(noteEntityMapperProvider.get());
  }

  /**
   * Returns a new factory that wraps the given provider.
   */
  public static Factory<NoteDataRepository> create(Provider<NoteEntityMapper> noteEntityMapperProvider) {  
    return new NoteDataRepository_Factory(noteEntityMapperProvider);
  }
}
