/*
 * Drives the call list screen for one selected weekday. It loads calls through GetCallListByDay,
 * maps them to CallModel and hands them to CallView, posting progress and error events on the UI
 * bus. The stored day is the default for new calls and for the time dialog. Removing a call runs
 * RemoveCall by id and then offers an undo that saves the call back. Saving runs SaveLocalCall and
 * reloads the list when it completes.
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
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveCall
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalCall
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper
import ru.lanlelin.ralvitor.dor.presentation.view.call.CallView

@InjectViewState
class CallPresenter : MvpPresenter<CallView>() {

  /**
   * Last mapped list; each load replaces it, and removeCall deletes from it.
   */
  private var mCallList: List<CallModel> = emptyList()

  /**
   * Selected weekday, sent as the load parameter; starts at 0 until setSpinnerSelected is called.
   */
  private var mWeekDay = 0

  @Inject
  lateinit var mContext:Context

  @Inject
  lateinit var mGetCallListByDay: GetCallListByDay

  @Inject
  lateinit var mAddCall: SaveLocalCall

  @Inject
  lateinit var mRemoveCallById: RemoveCall

  @Inject
  lateinit var mCallModelMapper: CallModelMapper

  @Inject
  lateinit var mUiBus: UiBus


  init {
    // The lateinit fields are filled here through App.component, so they are set before any public
    // method runs.
    App.component.inject(this)
  }

  fun loadCallList() {
    // Both onNext and onError post HIDE, so the progress shown here is hidden whether the load
    // succeeds or fails.
    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.SHOW))

    mGetCallListByDay
        .asyncUseCase()
        .execute(
            observer = observer(
                onNext = { callList ->
                  mCallList = mCallModelMapper.map(callList)
                  viewState.callsLoaded(mCallList)
                  mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))

                },
                onError = {
                  mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_cll_loaded)))
                  mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                }
            ),
            params = mWeekDay
        )
  }

  fun setSpinnerSelected(weekDay: Int) {
    mWeekDay = weekDay

    // Each spinner change triggers a fresh load for the new day.
    loadCallList()
  }

  fun addCallSelected(position: Int) {
    // No call id is passed, which separates adding from callSelected, where the existing id is
    // passed.
    viewState.showTimeSelectDialog(mWeekDay, position)
  }

  /**
   * The undo action re-adds through addCall under the call's own day, whichever day is selected
   * when undo is tapped.
   */
  fun removeCall(call: CallModel) {
    // onNext is ignored; the list change and the undo snackbar happen only once removal completes.
    mRemoveCallById.asyncUseCase()
        .execute(
            observer = observer(
                onNext = { },
                onComplete = {
                  // The loaded list is modified in place
                  (mCallList as MutableList<CallModel>).remove(call)

                  mUiBus.post(NotificationEvent(
                      message = mContext.getString(R.string.call_period_was_be_removed),
                      action = SnackBarAction(
                          text = mContext.getString(R.string.cancel),
                          listener = {
                            addCall(call, call.day)
                          }
                      )
                  )
                  )
                },
                onError = {
                  mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_remove_call)))
                }),
            params = call.id
        )
  }

  fun callSelected(call: CallModel, position: Int) {
    viewState.showTimeSelectDialog(mWeekDay, position, call.id)
  }


  /**
   * Overwrites the passed model's day (the selected one unless given), then reloads the whole list
   * on completion instead of inserting it locally.
   */
  fun addCall(call: CallModel, day: Int = mWeekDay) {
    // Mutates the caller's model, so a model passed for undo keeps the day set here.
    call.day = day

    mAddCall.asyncUseCase()
        .execute(
            observer = observer(
                onNext = { },
                onComplete = { loadCallList() },
                onError = {
                  mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_add_call)))
                }
            ),
            params = mCallModelMapper.reverseMap(call)
        )


  }
}
