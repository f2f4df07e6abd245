/*
 * Lets Moxy attach a TemplatePresenter to a TemplateFragment. It reports one presenter field, and
 * that field both creates the presenter and writes it into the fragment's mTemplatePresenter.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.template.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.template.TemplatePresenter

// Moxy finds this binder by its class name
class `TemplateFragment$$PresentersBinder` : PresenterBinder<TemplateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TemplateFragment>> {
        val presenters = mutableListOf<PresenterField<TemplateFragment>>()
        presenters.add(mTemplatePresenterBinder())
        return presenters
    }

    /**
     * Describes the field by its property name, as a LOCAL presenter with no tag and of class
     * TemplatePresenter.
     */
    inner class mTemplatePresenterBinder : PresenterField<TemplateFragment>("mTemplatePresenter", PresenterType.LOCAL, null, TemplatePresenter::class.java) {
        override fun bind(target: TemplateFragment, presenter: MvpPresenter<*>) {
            target.mTemplatePresenter = presenter as TemplatePresenter
        }

        override fun providePresenter(delegated: TemplateFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments on each call.
            return TemplatePresenter()
        }
    }
}
