/*
 * Declares what a presenter can tell the subject-list screen: show loaded subjects, open the add
 * dialog, or open the dialog for one subject.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

interface SubjectsView : MvpView {
    fun onSubjectsLoadedComplited(subjects: List<SubjectModel>) : Unit

    /**
     * Dialog commands run once and are not replayed when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddSubjectDialog() : Unit

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedSubjectDialog(subjectId: Int) : Unit
}
