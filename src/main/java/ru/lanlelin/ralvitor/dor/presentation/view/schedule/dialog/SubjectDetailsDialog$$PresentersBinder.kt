/*
 * Connects SubjectDetailsDialog's mPresenter field to the MVP library's presenter binding. It
 * exposes a single LOCAL presenter field. When the library needs a presenter it creates a new
 * SubjectDetailsPresenter, and when binding it casts the supplied presenter and assigns it to the
 * dialog.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SubjectDetailsPresenter

class `SubjectDetailsDialog$$PresentersBinder` : PresenterBinder<SubjectDetailsDialog>() {
    override fun getPresenterFields(): List<PresenterField<SubjectDetailsDialog>> = arrayListOf<PresenterField<SubjectDetailsDialog>>(mPresenterBinder())

    inner class mPresenterBinder : PresenterField<SubjectDetailsDialog>(
            "mPresenter", PresenterType.LOCAL, null, SubjectDetailsPresenter::class.java) {
        override fun bind(target: SubjectDetailsDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over any other presenter
            // type.
            target.mPresenter = presenter as SubjectDetailsPresenter
        }

        override fun providePresenter(delegated: SubjectDetailsDialog): MvpPresenter<*> {
            return SubjectDetailsPresenter()
        }
    }
}
