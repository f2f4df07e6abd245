/*
 * Assembles GetNoteByParams objects. The NoteRepository from repositoryProvider feeds the
 * constructor, and the members injector then finishes the instance before get() returns it. Each
 * call builds a separate object.
 */
package ru.lanlelin.ralvitor.dor.domain.iteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.repository.NoteRepository;

public final class GetNoteByParams_Factory implements Factory<GetNoteByParams> {
  private final MembersInjector<GetNoteByParams> getNoteByParamsMembersInjector;

  private final Provider<NoteRepository> repositoryProvider;

  public GetNoteByParams_Factory(
      MembersInjector<GetNoteByParams> getNoteByParamsMembersInjector,
      Provider<NoteRepository> repositoryProvider) {
    // Each assert checks its argument before the field is set, but only when assertions are
    // enabled; without -ea a null reaches the field unchecked.
    assert getNoteByParamsMembersInjector != null;
    this.getNoteByParamsMembersInjector = getNoteByParamsMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNoteByParams get() {
    return MembersInjectors.injectMembers(
        getNoteByParamsMembersInjector, new GetNoteByParams(repositoryProvider.get()));
  }

  public static Factory<GetNoteByParams> create(
      MembersInjector<GetNoteByParams> getNoteByParamsMembersInjector,
      Provider<NoteRepository> repositoryProvider) {
    return new GetNoteByParams_Factory(getNoteByParamsMembersInjector, repositoryProvider);
  }
}
