/*
 * Tells the Moxy delegate which presenter fields TeachersFragment has and how to fill them.
 * getPresenterFields returns a single entry, for mTeachersPresenter. That entry declares it a
 * LOCAL presenter with no tag, creates a new TeachersPresenter when none is stored yet, and writes
 * the instance into the fragment's lateinit field.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.teachers.TeachersPresenter

open class `TeachersFragment$$PresentersBinder` : PresenterBinder<TeachersFragment>() {

    override fun getPresenterFields(): List<PresenterField<TeachersFragment>> {
        val presenters = arrayListOf<PresenterField<TeachersFragment>>()
        presenters.add(mTeachersPresenterBinder())
        return presenters
    }

    /**
     * Параметры пресентера
     */
    open inner class mTeachersPresenterBinder : PresenterField<TeachersFragment>("mTeachersPresenter", PresenterType.LOCAL, null, TeachersPresenter::class.java) {
        /**
         * The cast throws ClassCastException if the delegate passes a presenter of another type.
         */
        override fun bind(target: TeachersFragment, presenter: MvpPresenter<*>) {
            target.mTeachersPresenter = presenter as TeachersPresenter
        }

        /**
         * Built without constructor arguments.
         */
        override fun providePresenter(delegated: TeachersFragment): MvpPresenter<*> {
            return TeachersPresenter()
        }
    }
}
