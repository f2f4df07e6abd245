/*
 * Tells Moxy how to create and attach SelectSubjectDialog's presenter. The single PresenterField
 * is tagged "mPresenter", has LOCAL type and no presenter id, and builds a new
 * SelectSubjectPresenter through providePresenter. bind casts the instance Moxy passes back and
 * stores it in the dialog's mPresenter field, which must accept that assignment from this class.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SelectSubjectPresenter

class `SelectSubjectDialog$$PresentersBinder` : PresenterBinder<SelectSubjectDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<SelectSubjectDialog>> =
            arrayListOf<PresenterField<SelectSubjectDialog>>(mPresenterBinder())

    inner class mPresenterBinder : PresenterField<SelectSubjectDialog>(
            "mPresenter", PresenterType.LOCAL, null, SelectSubjectPresenter::class.java) {
        override fun bind(target: SelectSubjectDialog, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as SelectSubjectPresenter
        }

        override fun providePresenter(delegated: SelectSubjectDialog): MvpPresenter<*> = SelectSubjectPresenter()
    }
}
