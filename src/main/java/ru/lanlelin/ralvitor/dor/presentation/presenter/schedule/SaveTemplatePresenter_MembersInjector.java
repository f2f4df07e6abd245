/*
 * Fills a SaveTemplatePresenter's template save use case and template mapper from providers. The
 * constructor and create are interchangeable, and injectMembers writes the two fields in turn
 * after refusing null.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTemplate;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper;

public final class SaveTemplatePresenter_MembersInjector
    implements MembersInjector<SaveTemplatePresenter> {
  private final Provider<SaveLocalTemplate> mSaveLocalTemplateProvider;
  private final Provider<TemplateModelMapper> mTemplateMapperProvider;

  public SaveTemplatePresenter_MembersInjector(
      Provider<SaveLocalTemplate> mSaveLocalTemplateProvider,
      Provider<TemplateModelMapper> mTemplateMapperProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider throws when
    // injectMembers calls get on it.
    assert mSaveLocalTemplateProvider != null;
    this.mSaveLocalTemplateProvider = mSaveLocalTemplateProvider;
    assert mTemplateMapperProvider != null;
    this.mTemplateMapperProvider = mTemplateMapperProvider;
  }

  public static MembersInjector<SaveTemplatePresenter> create(
      Provider<SaveLocalTemplate> mSaveLocalTemplateProvider,
      Provider<TemplateModelMapper> mTemplateMapperProvider) {
    return new SaveTemplatePresenter_MembersInjector(
        mSaveLocalTemplateProvider, mTemplateMapperProvider);
  }

  @Override
  public void injectMembers(SaveTemplatePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again, so the mapper is shared with
    // SelectTemplatePresenter only if its provider returns one instance.
    instance.mSaveLocalTemplate = mSaveLocalTemplateProvider.get();
    instance.mTemplateMapper = mTemplateMapperProvider.get();
  }
}
