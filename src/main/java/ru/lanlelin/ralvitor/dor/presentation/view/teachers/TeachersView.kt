/*
 * Declares the teacher screen's view calls; the two dialog calls run only once, while
 * onTeachersLoaded has no annotation and its state command uses AddToEndStrategy.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel

interface TeachersView : MvpView {

    fun onTeachersLoaded(teachers: MutableList<TeacherModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddTeacherDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedTeacherDialog(teacherId: Int)
}
