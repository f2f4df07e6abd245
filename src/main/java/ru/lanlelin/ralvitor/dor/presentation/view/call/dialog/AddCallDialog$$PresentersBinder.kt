/*
 * Tells Moxy how to create and attach AddCallDialog's presenter. The single PresenterField is
 * tagged "mPresenter", has LOCAL type and no presenter id, and builds a new AddCallDialogPresenter
 * through providePresenter. bind casts the instance Moxy passes back and stores it in the dialog's
 * lateinit mPresenter, which onViewCreated then uses.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.call.AddCallDialogPresenter

class `AddCallDialog$$PresentersBinder` : PresenterBinder<AddCallDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<AddCallDialog>> =
            arrayListOf<PresenterField<AddCallDialog>>(mPresenterBinder())

    inner class mPresenterBinder : PresenterField<AddCallDialog>(
            "mPresenter", PresenterType.LOCAL, null, AddCallDialogPresenter::class.java) {
        override fun bind(target: AddCallDialog, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as AddCallDialogPresenter
        }

        override fun providePresenter(delegated: AddCallDialog): MvpPresenter<*> = AddCallDialogPresenter()
    }
}
