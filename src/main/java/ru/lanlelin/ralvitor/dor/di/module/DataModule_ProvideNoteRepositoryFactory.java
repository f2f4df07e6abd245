/*
 * Supplies the NoteRepository interface to Dagger. It fetches a NoteEntityMapper from the
 * provider, passes it to DataModule.provideNoteRepository, and checks the result for null. The
 * caller sees only the interface type, so the module chooses the implementation.
 */
package ru.lanlelin.ralvitor.dor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper;
import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository;

public final class DataModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  private final DataModule module;
  private final Provider<NoteEntityMapper> noteEntityMapperProvider;

  /**
   * Both arguments are checked by assert alone, in order, and only when assertions are enabled.
   */
  public DataModule_ProvideNoteRepositoryFactory(
      DataModule module, Provider<NoteEntityMapper> noteEntityMapperProvider) {  
    assert module != null;
    this.module = module;
    assert noteEntityMapperProvider != null;
    this.noteEntityMapperProvider = noteEntityMapperProvider;
  }

  @Override
  public NoteRepository get() {  
    // The mapper is resolved first, so if the provider throws, the module method is never called;
    // a null repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNoteRepository(noteEntityMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory pairing this module with the given provider.
   */
  public static Factory<NoteRepository> create(
      DataModule module, Provider<NoteEntityMapper> noteEntityMapperProvider) {  
    return new DataModule_ProvideNoteRepositoryFactory(module, noteEntityMapperProvider);
  }
}
