/*
 * Builds SaveLocalNote objects for Dagger. Each get() call takes a NoteRepository from the stored
 * provider, hands it to a new SaveLocalNote, and runs the members injector over the result before
 * returning it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository;

public final class SaveLocalNote_Factory implements Factory<SaveLocalNote> {
  private final MembersInjector<SaveLocalNote> saveLocalNoteMembersInjector;

  private final Provider<NoteRepository> noteRepositoryProvider;

  public SaveLocalNote_Factory(
      MembersInjector<SaveLocalNote> saveLocalNoteMembersInjector,
      Provider<NoteRepository> noteRepositoryProvider) {
    // These checks run only when assertions are enabled; without them a null provider is kept and
    // fails only when get() is called.
    assert saveLocalNoteMembersInjector != null;
    this.saveLocalNoteMembersInjector = saveLocalNoteMembersInjector;
    assert noteRepositoryProvider != null;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public SaveLocalNote get() {
    // Injection needs an existing object, so construction comes first. Every call returns a
    // separate SaveLocalNote.
    return MembersInjectors.injectMembers(
        saveLocalNoteMembersInjector, new SaveLocalNote(noteRepositoryProvider.get()));
  }

  public static Factory<SaveLocalNote> create(
      MembersInjector<SaveLocalNote> saveLocalNoteMembersInjector,
      Provider<NoteRepository> noteRepositoryProvider) {
    return new SaveLocalNote_Factory(saveLocalNoteMembersInjector, noteRepositoryProvider);
  }
}
