/*
 * Tells the MVP framework which presenter field the settings fragment has and how to fill it. The
 * single PresenterField names mSettingsPresenter as a LOCAL presenter with a null tag and builds a
 * new SettingsPresenter when one must be provided. bind casts the presenter it is given back to
 * SettingsPresenter and assigns it to the fragment.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.settings.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.lanlelin.ralvitor.dor.presentation.presenter.settings.SettingsPresenter

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SettingsFragment>> {
        val presenters = ArrayList<PresenterField<SettingsFragment>>()
        // The list needs one entry per @InjectPresenter field; the fragment declares only this
        // one.
        presenters.add(mSettingsPresenterBinder())

        return presenters
    }

    inner class mSettingsPresenterBinder : PresenterField<SettingsFragment>("mSettingsPresenter", PresenterType.LOCAL, null, SettingsPresenter::class.java) {

        override fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
            target.mSettingsPresenter = (presenter as SettingsPresenter)
        }

        override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> {
            return SettingsPresenter()
        }
    }
}
