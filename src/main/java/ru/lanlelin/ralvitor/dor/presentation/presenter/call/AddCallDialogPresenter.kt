/*
 * Holds the call that the add-call dialog is creating or editing, and saves it. The view first
 * calls loadCurrentCalls, which either creates a blank CallModel for the given day or loads an
 * existing call by id in the background. setBegin and setEnd then change that model in place, and
 * saveCall checks it, stores it and closes the dialog when the save completes. Failures reach the
 * user as notification events on the UI bus rather than as view commands.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.call

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.adev.rxwrapper.util.observer
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallById
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalCall
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper
import ru.lanlelin.ralvitor.dor.presentation.view.call.AddCallDialogView

@InjectViewState
class AddCallDialogPresenter : MvpPresenter<AddCallDialogView>() {
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mGetCallById: GetCallById
    @Inject
    lateinit var mCallModelMapper: CallModelMapper
    @Inject
    lateinit var mSaveCall: SaveLocalCall

    @Inject
    lateinit var mUiBus: UiBus

    /**
     * Stays null until loadCurrentCalls sets it. While it is null, setBegin and setEnd do nothing,
     * and saveCall posts an error.
     */
    private var mCurrentCall: CallModel? = null

    init {
        // Fills the lateinit fields when the presenter is built. Reading any of them before this
        // runs would throw UninitializedPropertyAccessException.
        App.component.inject(this)
    }

    /**
     * if callId is null then a new call is added
     * @param currentDay
     * @param callId
     */
    fun loadCurrentCalls(currentDay: Int, callId: Int?) {
        // Loading by id is asynchronous, so mCurrentCall keeps its old value until onNext. Errors
        // are shown to the user.
        callId?.let {
            mGetCallById.asyncUseCase().execute(observer = observer(onNext = {
                mCurrentCall = mCallModelMapper.map(it)
                viewState.callLoaded(mCurrentCall!!)
            }, onError = { mUiBus.post(NotificationEvent(message = mContext.getString(R.string.notification_error_with_X3))) }), params = it)
        } ?: run {
            mCurrentCall = CallModel(day = currentDay)
        }
    }

    fun saveCall() {
        when {
            mCurrentCall == null ->
                mUiBus.post(NotificationEvent(message = mContext.getString(R.string.notification_error_with_X3)))
            // A null begin or end counts as blank because the elvis default is true. For example,
            // begin "08:00" with end "" is rejected.
            mCurrentCall?.begin?.isBlank() ?: true
            || mCurrentCall?.end?.isBlank() ?: true ->
                mUiBus.post(NotificationEvent(message = mContext.getString(R.string.notification_error_add_call_is_blank)))
            else -> {
                // The model is mapped back to the domain type before saving. The dialog closes
                // only on completion, not on onNext, so a failed save leaves it open.
                mSaveCall.asyncUseCase().execute(
                        observer = observer(onNext = {}, onComplete = {
                            viewState.closeDialog()
                        }, onError = {
                            mUiBus.post(NotificationEvent(message = mContext.getString(R.string.error_with_save_call)))
                        }),
                        params = mCallModelMapper.reverseMap(mCurrentCall!!)
                )
            }
        }
    }

    fun setBegin(begin: String) {
        mCurrentCall?.begin = begin
    }

    fun setEnd(end: String) {
        mCurrentCall?.end = end
    }
}
