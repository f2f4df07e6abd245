/*
 * Runs the subjects screen. It loads local subjects, maps and sorts them for SubjectsView, and
 * removes subjects one at a time with an undo that saves the subject back and reloads. Progress
 * and error notices go out as UiBus events, not as view calls. Loading and removing share
 * mSubjectList: each load replaces it, and each successful remove shrinks it.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.subjects

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.adev.rxwrapper.util.observer
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetLocalSubjectList
import ru.lanlelin.ralvitor.dor.domain.iteractor.RemoveSubjectById
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalSubject
import ru.lanlelin.ralvitor.dor.presentation.common.comporator.SubjectComparator
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.event.SnackBarAction
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.SubjectsView
import timber.log.Timber

@InjectViewState
class SubjectsPresenter : MvpPresenter<SubjectsView>() {
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mUiBus: UiBus
    @Inject
    lateinit var mGetSubjectList: GetLocalSubjectList
    @Inject
    lateinit var mSubjectMapper: SubjectMapper
    @Inject
    lateinit var mRemoveSubject: RemoveSubjectById
    @Inject
    lateinit var mSaveSubject: SaveLocalSubject

    /** The list last sent to the view; the view gets it again when a remove empties it. */
    private var mSubjectList: MutableList<SubjectModel> = mutableListOf()

    init {
        // The presenter has a no-argument constructor, so its dependencies arrive here by member
        // injection from the app component; the load, remove and save paths read these lateinit
        // fields, which would throw if read before this runs.
        App.component.inject(this)
    }

    /**
     * The view gets a mutable list, because its adapter removes swiped rows from it.
     */
    fun loadSubjectList() {
        // SHOW is posted before the async load starts, and the onNext and onError branches below
        // each post HIDE, so either result clears the progress.
        mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.SHOW))
        // On success the entities are mapped, ordered by SubjectComparator and copied into a new
        // mutable list that replaces mSubjectList, so later removes act on the latest load.
        mGetSubjectList.asyncUseCase().execute(observer(
                onNext = {
                    mSubjectList = mSubjectMapper.map(it).sortedWith(SubjectComparator()).toMutableList()
                    viewState.onSubjectsLoadedComplited(mSubjectList)
                    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                },
                onError = {
                    mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_subjects_loaded)))
                    mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
                }
        ))
    }

    fun subjectSelected(subject: SubjectModel) {
        viewState.showSelectedSubjectDialog(subject.id)
    }

    fun addSubjectButtonSelected() {
        viewState.showAddSubjectDialog()
    }

    /**
     * The row is already gone from the list; the snackbar's cancel action saves the subject again.
     */
    fun subjectRemoveSelected(subject: SubjectModel) {
        // The removal runs with subject.id. Only onComplete trims mSubjectList, so a failed remove
        // leaves it unchanged and posts an error notice instead. The view gets the list again only
        // when it becomes empty: removing the one remaining subject leaves size 0 and calls
        // onSubjectsLoadedComplited, while removing one of three leaves two and sends nothing.
        mRemoveSubject.asyncUseCase().execute(observer(
                onNext = {},
                onComplete = {
                    mSubjectList.remove(subject)
                    if (mSubjectList.isEmpty())
                        viewState.onSubjectsLoadedComplited(mSubjectList)
                    mUiBus.post(NotificationEvent(
                            message = mContext.getString(R.string.subject_was_be_removed),
                            action = SnackBarAction(
                                    text = mContext.getString(R.string.cancel),
                                    listener = { saveSubject(subject) }
                            )
                    ))
                },
                onError = {
                    mUiBus.post(NotificationEvent(mContext.getString(R.string.notification_error_with_remove_subject)))
                }
        ), subject.id)
    }

    private fun saveSubject(subject: SubjectModel) {
        // reverseMap turns the model back into its entity for the save; on completion the whole
        // list is reloaded, so the restored subject returns in its sorted place. A failed save is
        // only logged through Timber.
        mSaveSubject.asyncUseCase().execute(observer(
                onNext = {},
                onComplete = { loadSubjectList() },
                onError = { error -> Timber.e(error) }
        ), mSubjectMapper.reverseMap(subject))
    }
}
