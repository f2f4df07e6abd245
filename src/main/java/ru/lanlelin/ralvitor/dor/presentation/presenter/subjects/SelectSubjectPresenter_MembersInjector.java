/*
 * Fills a SelectSubjectPresenter's local subject-list use case and subject mapper from providers,
 * writing both fields on each injection after a null check; the constructor and create give the
 * same injector.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.subjects;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.iteractor.GetLocalSubjectList;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper;

public final class SelectSubjectPresenter_MembersInjector
    implements MembersInjector<SelectSubjectPresenter> {
  private final Provider<GetLocalSubjectList> mGetSubjectListProvider;
  private final Provider<SubjectMapper> mSubjectModelMapperProvider;

  public SelectSubjectPresenter_MembersInjector(
      Provider<GetLocalSubjectList> mGetSubjectListProvider,
      Provider<SubjectMapper> mSubjectModelMapperProvider) {
    // Asserts run only with assertions enabled; with them off, a null provider is held until
    // injectMembers calls get on it and throws.
    assert mGetSubjectListProvider != null;
    this.mGetSubjectListProvider = mGetSubjectListProvider;
    assert mSubjectModelMapperProvider != null;
    this.mSubjectModelMapperProvider = mSubjectModelMapperProvider;
  }

  public static MembersInjector<SelectSubjectPresenter> create(
      Provider<GetLocalSubjectList> mGetSubjectListProvider,
      Provider<SubjectMapper> mSubjectModelMapperProvider) {
    return new SelectSubjectPresenter_MembersInjector(
        mGetSubjectListProvider, mSubjectModelMapperProvider);
  }

  @Override
  public void injectMembers(SelectSubjectPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every call, so injecting the same presenter twice replaces
    // the earlier objects.
    instance.mGetSubjectList = mGetSubjectListProvider.get();
    instance.mSubjectModelMapper = mSubjectModelMapperProvider.get();
  }
}
