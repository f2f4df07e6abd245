/*
 * Runs the teachers screen. It loads teachers, maps them for TeachersView, and removes teachers
 * one at a time with an undo that saves the teacher back and reloads. Progress and error notices
 * travel as UiBus events. mTeacherList is shared by both paths: each load replaces it, and each
 * successful remove shrinks it.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.teachers

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.adev.rxwrapper.util.observer
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherList
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveTeacher
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTeacher
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.TeachersView
import timber.log.Timber

@InjectViewState
class TeachersPresenter : MvpPresenter<TeachersView>() {
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mGetTeacherList: GetTeacherList
    @Inject
    lateinit var mRemoveTeacher: RemoveTeacher
    @Inject
    lateinit var mTeacherMapper: TeacherMapper
    @Inject
    lateinit var mSaveTeacher: SaveLocalTeacher
    @Inject
    lateinit var mUiBus: UiBus

    /** The list last sent to the view; the view gets it again when a remove empties it. */
    private var mTeacherList: MutableList<TeacherModel> = mutableListOf()

    init {
        // Member injection from the app component fills the lateinit fields while the presenter is
        // constructed, before any method can read them.
        App.component.inject(this)
    }

    /**
     * The view gets a mutable list, because its adapter removes swiped rows from it.
     */
    fun loadTeachers() {
        // SHOW is posted before the async load; the onNext and onError branches each post HIDE, so
        // either result clears the progress.
        mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.SHOW))
        // No sort is applied here. The view gets the teachers in the order the mapper returns
        // them, in a new mutable list that also becomes mTeacherList.
        mGetTeacherList.asyncUseCase().execute(observer(
                onNext = {
                    mTeacherList = mTeacherMapper.map(it).toMutableList()
                    viewState.onTeachersLoaded(mTeacherList)
                    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                },
                onError = {
                    mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_teachers_loaded)))
                    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                }
        ))
    }

    fun addTeacherSelected() {
        viewState.showAddTeacherDialog()
    }

    fun openTeacherSelected(teacher: TeacherModel) {
        viewState.showSelectedTeacherDialog(teacher.id)
    }

    /**
     * The row is already gone from the list; the snackbar's cancel action saves the teacher again.
     */
    fun removeTeacherSelected(teacher: TeacherModel) {
        // The removal runs with teacher.id, and only onComplete trims mTeacherList, so a failed
        // remove keeps the list whole and posts an error notice. The list is sent again only when
        // it becomes empty: removing the last teacher leaves size 0 and calls onTeachersLoaded,
        // while removing one of four leaves three and sends nothing. The cancel action keeps the
        // removed model for saveTeacher.
        mRemoveTeacher.asyncUseCase().execute(observer(
                onNext = {},
                onComplete = {
                    mTeacherList.remove(teacher)
                    if (mTeacherList.isEmpty())
                        viewState.onTeachersLoaded(mTeacherList)
                    mUiBus.post(NotificationEvent(
                            message = mContext.getString(R.string.teacher_was_be_removed),
                            action = SnackBarAction(
                                    text = mContext.getString(R.string.cancel),
                                    listener = { saveTeacher(teacher) }
                            )
                    ))
                },
                onError = {
                    mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_remove_teacher)))
                }
        ), teacher.id)
    }

    private fun saveTeacher(teacher: TeacherModel) {
        // reverseMap turns the model back into its entity for the save. On completion loadTeachers
        // rebuilds the list, so the restored teacher reappears without a local insert. Save errors
        // go only to Timber.
        mSaveTeacher.asyncUseCase().execute(observer(
                onNext = {},
                onComplete = { loadTeachers() },
                onError = { error -> Timber.e(error) }
        ), mTeacherMapper.reverseMap(teacher))
    }
}
