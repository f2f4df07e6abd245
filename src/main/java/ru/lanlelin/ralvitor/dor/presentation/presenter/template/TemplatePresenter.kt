/*
 * Drives a template list screen by loading templates through a use case, mapping them to view
 * models, keeping the latest list and handing it to the view state. Removal and re-saving go
 * through their own use cases. A finished removal posts a snackbar notification on the UI bus, and
 * its cancel action saves the template again, which then reloads the whole list. Progress show and
 * hide events are posted on the bus around loading. Dependencies are injected in the constructor,
 * so every method relies on that injection having already run.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.template

import android.content.Context

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.adev.rxwrapper.util.observer

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetAllTemplates
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTemplateById
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTemplate
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TemplateModelMapper
import ru.lanlelin.ralvitor.dor.presentation.view.template.TemplateView

import timber.log.Timber

@InjectViewState
class TemplatePresenter : MvpPresenter<TemplateView>() {
    @Inject
    lateinit var mGetTemplateList: GetAllTemplates
    @Inject
    lateinit var mAddTemplate: SaveLocalTemplate
    @Inject
    lateinit var mRemoveTemplate: RemoveTemplateById
    @Inject
    lateinit var mUiBus: UiBus
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mTemplateModelMapper: TemplateModelMapper

    /**
     * Holds the list from the last completed load and stays empty until then; removeTemplate
     * changes it in place.
     */
    private var mTemplateList: List<TemplateModel>

    init {
        // Injection has to run before any lateinit field is read, or that read would throw
        // UninitializedPropertyAccessException.
        App.component.inject(this)
        mTemplateList = listOf()
    }


    fun loadTemplate() {
        // Progress is shown before the async call and hidden on both success and error, so the
        // indicator never stays up after a failed load.
        mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.SHOW))
        mGetTemplateList.asyncUseCase().execute(observer(
                onNext = { templates ->
                    mTemplateList = mTemplateModelMapper.map(templates)
                    viewState.onTemplateListLoaded(mTemplateList)
                    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                },
                onError = { error ->
                    Timber.e(error)
                    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                }

        ))
    }

    fun removeTemplate(templateModel: TemplateModel) {
        // The template's id is the use case parameter, and the local list and notification change
        // only in onComplete, once the removal has finished; the view is refreshed there only when
        // the list becomes empty.
        mRemoveTemplate.asyncUseCase().execute(
                observer(
                        onNext = {
                        },
                        onError = { error ->
                            Timber.e(error)
                        },
                        onComplete = {
                            (mTemplateList as MutableList<TemplateModel>).remove(templateModel)
                            if (mTemplateList.isEmpty())
                                viewState.onTemplateListLoaded(mTemplateList)
                            // The snackbar's cancel action saves the removed template again
                            val notification =
                                    NotificationEvent(
                                            message = mContext.getString(R.string.template_was_be_removed),
                                            action = SnackBarAction(
                                                    text = mContext.getString(R.string.cancel),
                                                    listener = {
                                                        saveTemplate(templateModel)
                                                    }
                                            )
                                    )
                            mUiBus.post(notification)
                        }


                ),
                templateModel.id
        )

    }

    /**
     * Saves the template again through the reverse mapping and, on completion, reloads the full
     * list so the view shows it again.
     */
    private fun saveTemplate(template: TemplateModel) {
        mAddTemplate.asyncUseCase().execute(
                observer(
                        onNext = {
                        },

                        onError = { error ->
                            Timber.e(error)
                        },
                        onComplete = {
                            loadTemplate()
                        }
                ), mTemplateModelMapper.reverseMap(template)
        )
    }

    fun onTemplateSelected(template: TemplateModel) {

    }
}
