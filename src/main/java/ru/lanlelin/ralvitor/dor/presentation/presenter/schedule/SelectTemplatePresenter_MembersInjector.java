/*
 * Fills a SelectTemplatePresenter's all-templates use case and template mapper from providers,
 * writing the two fields in turn once the presenter is known to be non-null; create forwards to
 * the constructor.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.iteractor.GetAllTemplates;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper;

public final class SelectTemplatePresenter_MembersInjector
    implements MembersInjector<SelectTemplatePresenter> {
  private final Provider<GetAllTemplates> mGetTemplateListProvider;
  private final Provider<TemplateModelMapper> mTemplateMapperProvider;

  public SelectTemplatePresenter_MembersInjector(
      Provider<GetAllTemplates> mGetTemplateListProvider,
      Provider<TemplateModelMapper> mTemplateMapperProvider) {
    // These asserts run only with assertions enabled; with them off, a null provider is accepted
    // and throws at the first injection.
    assert mGetTemplateListProvider != null;
    this.mGetTemplateListProvider = mGetTemplateListProvider;
    assert mTemplateMapperProvider != null;
    this.mTemplateMapperProvider = mTemplateMapperProvider;
  }

  public static MembersInjector<SelectTemplatePresenter> create(
      Provider<GetAllTemplates> mGetTemplateListProvider,
      Provider<TemplateModelMapper> mTemplateMapperProvider) {
    return new SelectTemplatePresenter_MembersInjector(
        mGetTemplateListProvider, mTemplateMapperProvider);
  }

  @Override
  public void injectMembers(SelectTemplatePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mGetTemplateList is given a GetAllTemplates, and TemplateModelMapper is the same mapper type
    // SaveTemplatePresenter receives.
    instance.mGetTemplateList = mGetTemplateListProvider.get();
    instance.mTemplateMapper = mTemplateMapperProvider.get();
  }
}
