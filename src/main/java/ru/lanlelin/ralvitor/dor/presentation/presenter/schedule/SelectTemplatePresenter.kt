/*
 * Loads all stored templates through an asynchronous use case and maps them from domain Template
 * to TemplateModel. It sorts them by name, keeps the list, and pushes it to the view. Errors are
 * only logged, so on failure the view receives nothing.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.adev.rxwrapper.util.observer
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetAllTemplates
import ru.lanlelin.ralvitor.dor.domain.model.Template
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SelectTemplateView
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class SelectTemplatePresenter : MvpPresenter<SelectTemplateView>() {

    @Inject
    lateinit var mGetTemplateList: GetAllTemplates
    @Inject
    lateinit var mTemplateMapper: TemplateModelMapper

    /**
     * Starts empty and is replaced on every emission, never merged with earlier results.
     */
    private var mTemplateList: List<TemplateModel> = listOf()

    init {
        App.component.inject(this)
    }

    fun loadTemplateList() {
        mGetTemplateList
            .asyncUseCase()
            .execute(
                observer = observer(
                    onNext = { templates: List<Template> ->
                        mTemplateList = mTemplateMapper.map(templates)
                        mTemplateList = mTemplateList.sortedBy { template -> template.name }
                        viewState.onTemplateLoaded(mTemplateList)
                    },
                    onError = Timber::e
                )
            )
    }
}
