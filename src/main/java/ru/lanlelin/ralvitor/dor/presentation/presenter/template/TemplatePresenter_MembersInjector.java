/*
 * Writes six dependencies into TemplatePresenter's fields from Dagger providers that create or the
 * constructor supply once. Each injectMembers call takes one get() from every provider and assigns
 * it straight to a field, so whether presenters share an instance depends on each provider's
 * binding. Field names and types do not line up one to one here: mAddTemplate receives a
 * SaveLocalTemplate, and mGetTemplateList a GetAllTemplates.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.template;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus;
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetAllTemplates;
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTemplateById;
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTemplate;
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper;

public final class TemplatePresenter_MembersInjector implements MembersInjector<TemplatePresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<GetAllTemplates> mGetTemplateListProvider;
  private final Provider<RemoveTemplateById> mRemoveTemplateProvider;
  private final Provider<SaveLocalTemplate> mAddTemplateProvider;
  private final Provider<UiBus> mUiBusProvider;
  private final Provider<TemplateModelMapper> mTemplateModelMapperProvider;

  public TemplatePresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GetAllTemplates> mGetTemplateListProvider,
      Provider<RemoveTemplateById> mRemoveTemplateProvider,
      Provider<SaveLocalTemplate> mAddTemplateProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<TemplateModelMapper> mTemplateModelMapperProvider) {
    // These checks run only when Java assertions are on; without them a null provider is stored,
    // and the NullPointerException comes at the first injection.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mGetTemplateListProvider != null;
    this.mGetTemplateListProvider = mGetTemplateListProvider;
    assert mRemoveTemplateProvider != null;
    this.mRemoveTemplateProvider = mRemoveTemplateProvider;
    assert mAddTemplateProvider != null;
    this.mAddTemplateProvider = mAddTemplateProvider;
    assert mUiBusProvider != null;
    this.mUiBusProvider = mUiBusProvider;
    assert mTemplateModelMapperProvider != null;
    this.mTemplateModelMapperProvider = mTemplateModelMapperProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged; the six provider types are all distinct,
   * so a misordered call fails at compile time.
   */
  public static MembersInjector<TemplatePresenter> create(
      Provider<Context> mContextProvider,
      Provider<GetAllTemplates> mGetTemplateListProvider,
      Provider<RemoveTemplateById> mRemoveTemplateProvider,
      Provider<SaveLocalTemplate> mAddTemplateProvider,
      Provider<UiBus> mUiBusProvider,
      Provider<TemplateModelMapper> mTemplateModelMapperProvider) {
    return new TemplatePresenter_MembersInjector(
        mContextProvider, mGetTemplateListProvider, mRemoveTemplateProvider, mAddTemplateProvider,
        mUiBusProvider, mTemplateModelMapperProvider);
  }

  @Override
  public void injectMembers(TemplatePresenter instance) {
    // Rejects a null target with a message naming the cause, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned directly, so TemplatePresenter must keep these members non-private;
    // the order matches the provider declarations.
    instance.mContext = mContextProvider.get();
    instance.mGetTemplateList = mGetTemplateListProvider.get();
    instance.mRemoveTemplate = mRemoveTemplateProvider.get();
    instance.mAddTemplate = mAddTemplateProvider.get();
    instance.mUiBus = mUiBusProvider.get();
    instance.mTemplateModelMapper = mTemplateModelMapperProvider.get();
  }
}
