/*
 * Tells the Moxy library how to supply and attach CallFragment's presenter. getPresenterFields
 * lists one field, "mCallPresenter", of type LOCAL with no tag. Moxy calls providePresenter to
 * build a new CallPresenter and bind to store it in the fragment.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.call.CallPresenter

class `CallFragment$$PresentersBinder` : PresenterBinder<CallFragment>() {
    inner class mCallPresenterBinder : PresenterField<CallFragment>("mCallPresenter", PresenterType.LOCAL, null, CallPresenter::class.java) {
        override fun bind(target: CallFragment, presenter: MvpPresenter<*>) {
            // The cast fails if a presenter of any other class is passed in.
            target.mCallPresenter = presenter as CallPresenter
        }

        override fun providePresenter(delegated: CallFragment): MvpPresenter<*> {
            return CallPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CallFragment>> {
        val presenters = ArrayList<PresenterField<CallFragment>>()
        presenters.add(mCallPresenterBinder())
        return presenters
    }
}
