/*
 * Loads the locally stored subjects for the subject-selection dialog. The use-case result is
 * mapped to SubjectModel items and sorted with SubjectComparator. The sorted list is cached in
 * mSubjectList and then handed to the view through onSubjectLoaded.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.subjects

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.adev.rxwrapper.util.observer
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetLocalSubjectList
import ru.lanlelin.ralvitor.dor.presentation.common.comporator.SubjectComparator
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SelectSubjectDialogView

@InjectViewState
class SelectSubjectPresenter : MvpPresenter<SelectSubjectDialogView>() {

    @Inject
    lateinit var mGetSubjectList : GetLocalSubjectList

    @Inject
    lateinit var mSubjectModelMapper: SubjectMapper

    /**
     * Starts empty and is replaced, not appended to, on every emission, so it always holds the
     * last mapped and sorted list sent to the view.
     */
    private var mSubjectList: List<SubjectModel> = emptyList()

    init {
        // Fills both lateinit fields, which loadSubjects relies on.
        App.component.inject(this)
    }

    /**
     * Each onNext replaces the whole list. onError only prints a stack trace, so the view is never
     * told that loading failed.
     */
    fun loadSubjects() {
        mGetSubjectList.asyncUseCase().execute(
                observer(
                        onNext = {
                            mSubjectList = mSubjectModelMapper.map(it)
                            mSubjectList = mSubjectList.sortedWith(SubjectComparator())
                            viewState.onSubjectLoaded(mSubjectList)
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
        )
    }
}
