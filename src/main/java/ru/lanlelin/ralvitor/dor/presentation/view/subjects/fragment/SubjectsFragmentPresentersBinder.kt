/*
 * Connects SubjectsFragment's mSubjectsPresenter property to the presenter framework.
 * getPresenterFields returns one field description; its providePresenter creates a new
 * SubjectsPresenter, and its bind assigns that presenter to the fragment.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SubjectsPresenter

class `SubjectsFragment$$PresentersBinder` : PresenterBinder<SubjectsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SubjectsFragment>> {
        val presenters = ArrayList<PresenterField<SubjectsFragment>>()
        presenters.add(mSubjectsPresenterBinder())

        return presenters
    }

    /**
     * Declared as LOCAL with a null tag, so the presenter is scoped to this fragment rather than
     * shared.
     */
    inner class mSubjectsPresenterBinder : PresenterField<SubjectsFragment>(
            "mSubjectsPresenter",
            PresenterType.LOCAL,
            null,
            SubjectsPresenter::class.java) {

        override fun bind(target: SubjectsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter creates exactly this type.
            target.mSubjectsPresenter = presenter as SubjectsPresenter
        }

        override fun providePresenter(delegated: SubjectsFragment): MvpPresenter<*> {
            return SubjectsPresenter()
        }
    }
}
