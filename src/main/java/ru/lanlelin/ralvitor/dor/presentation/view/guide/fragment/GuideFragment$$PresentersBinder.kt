/*
 * Tells the MVP library how to create and attach GuideFragment's single presenter.
 * getPresenterFields returns one field descriptor: its providePresenter builds a new
 * GuidePresenter, and its bind stores the presenter the library hands back in the fragment's
 * mPresenter.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.lanlelin.ralvitor.dor.presentation.presenter.guide.GuidePresenter

class `GuideFragment$$PresentersBinder` : PresenterBinder<GuideFragment>() {
    inner class mPresenterBinder : PresenterField<GuideFragment>("mPresenter", PresenterType.LOCAL, null, GuidePresenter::class.java) {
        override fun bind(target: GuideFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter having built this presenter; a presenter of any
            // other type would throw ClassCastException here.
            target.mPresenter = presenter as GuidePresenter
        }

        override fun providePresenter(delegated: GuideFragment): MvpPresenter<*> {
            return GuidePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<GuideFragment>> {
        val presenters = ArrayList<PresenterField<GuideFragment>>()
        presenters.add(mPresenterBinder())
        return presenters
    }
}
