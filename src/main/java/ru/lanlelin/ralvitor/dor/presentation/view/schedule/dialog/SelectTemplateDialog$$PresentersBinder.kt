/*
 * Tells the MVP library how to supply the dialog's mPresenter field. getPresenterFields returns a
 * list holding one field descriptor: its providePresenter makes a new SelectTemplatePresenter, and
 * its bind casts the presenter it is handed and assigns it to the dialog.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SelectTemplatePresenter

// сгенерированный класс для связывания (dependency injection) [SelectTemplateDialog] и [SelectTemplatePresenter]
class `SelectTemplateDialog$$PresentersBinder` : PresenterBinder<SelectTemplateDialog>() {
    override fun getPresenterFields(): List<PresenterField<SelectTemplateDialog>> {
        val presenters = ArrayList<PresenterField<SelectTemplateDialog>>()
        presenters.add(mPresenterBinder())
        return presenters
    }

    /**
     * The descriptor names the field "mPresenter", marks it LOCAL with a null tag and gives the
     * presenter class, which matches the cast in bind.
     */
    inner class mPresenterBinder : PresenterField<SelectTemplateDialog>("mPresenter", PresenterType.LOCAL, null, SelectTemplatePresenter::class.java) {
        override fun bind(target: SelectTemplateDialog, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as SelectTemplatePresenter
        }

        override fun providePresenter(delegated: SelectTemplateDialog): MvpPresenter<*> {
            return SelectTemplatePresenter()
        }
    }
}
