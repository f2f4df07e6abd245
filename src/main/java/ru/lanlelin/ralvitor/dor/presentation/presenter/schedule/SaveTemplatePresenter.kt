/*
 * Turns a week into a template, names it, and stores it through a local save use case run
 * asynchronously. When the save completes, the view is told the chosen name. createTemplateByWeek
 * must run before saveTemplate; otherwise mTemplate is null and the !! below throws.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.adev.rxwrapper.util.observer
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTemplate
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SaveTemplateView
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class SaveTemplatePresenter : MvpPresenter<SaveTemplateView>() {

    @Inject
    lateinit var mSaveLocalTemplate: SaveLocalTemplate
    @Inject
    lateinit var mTemplateMapper: TemplateModelMapper

    var mTemplate: TemplateModel? = null

    init {
        App.component.inject(this)
    }

    fun createTemplateByWeek(week: WeekModel) {
        // Sets id 0 and an empty name here; saveTemplate fills in the name later.
        mTemplate = TemplateModel(0, "", week.weekDays)
    }

    fun saveTemplate(name: String) {
        // The safe call skips naming when there is no template, but the reverseMap argument below
        // still requires one.
        mTemplate?.name = name
        // Emitted items are ignored and errors are only logged. The view hears back only on
        // completion, with the name passed to this call.
        mSaveLocalTemplate
            .asyncUseCase()
            .execute(
                observer = observer(
                    onNext = {},
                    onComplete = {
                        viewState.templateIsSaved(name)
                    },
                    onError = Timber::e
                ),
                params = mTemplateMapper.reverseMap(mTemplate!!)
            )
    }
}
