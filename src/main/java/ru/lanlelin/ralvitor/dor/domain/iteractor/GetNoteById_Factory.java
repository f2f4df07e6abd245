/*
 * Yields GetNoteById instances. get() takes a NoteRepository from repositoryProvider, builds
 * GetNoteById around it, and returns the object after the members injector has processed it.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository;

public final class GetNoteById_Factory implements Factory<GetNoteById> {
  private final MembersInjector<GetNoteById> getNoteByIdMembersInjector;

  private final Provider<NoteRepository> repositoryProvider;

  public GetNoteById_Factory(MembersInjector<GetNoteById> getNoteByIdMembersInjector,
      Provider<NoteRepository> repositoryProvider) {
    assert getNoteByIdMembersInjector != null;
    this.getNoteByIdMembersInjector = getNoteByIdMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoteById get() {
    // The repository is fetched inside get(), not in the constructor, so creating the factory
    // never calls repositoryProvider; only get() does, once per call.
    return MembersInjectors.injectMembers(
        getNoteByIdMembersInjector, new GetNoteById(repositoryProvider.get()));
  }

  public static Factory<GetNoteById> create(
      MembersInjector<GetNoteById> getNoteByIdMembersInjector,
      Provider<NoteRepository> repositoryProvider) {
    return new GetNoteById_Factory(getNoteByIdMembersInjector, repositoryProvider);
  }
}
