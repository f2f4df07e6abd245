/*
 * Tells Moxy how MainActivity gets its presenter. getPresenterFields lists one field,
 * mMainPresenter, as a LOCAL presenter with a null tag. The library builds it through
 * providePresenter, which defers to the activity's own providePresenter, and then stores it with
 * bind.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.main.activity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.lanlelin.ralvitor.dor.presentation.presenter.main.MainPresenter

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        val presenters = arrayListOf<PresenterField<MainActivity>>()
        presenters.add(mMainPresenterBinder())
        return presenters
    }

    inner class mMainPresenterBinder : PresenterField<MainActivity>(
        "mMainPresenter",
        PresenterType.LOCAL,
        null,
        MainPresenter::class.java
            ) {
        override fun bind(target: MainActivity?, presenter: MvpPresenter<*>?) {
            // The !! throws on a null target, and the cast fails for any presenter that is not a
            // MainPresenter.
            target!!.mMainPresenter = presenter as MainPresenter
        }

        override fun providePresenter(delegated: MainActivity?): MvpPresenter<*> {
            return delegated!!.providePresenter()
        }

    }
}
