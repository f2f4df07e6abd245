/*
 * Gives the MVP library the presenter fields of SaveTemplateDialog. getPresenterFields lists one
 * field, whose providePresenter makes a new SaveTemplatePresenter and whose bind casts the
 * presenter and stores it in the dialog's mPresenter.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SaveTemplatePresenter

// Supplies and binds the injected presenter of SaveTemplateDialog
class `SaveTemplateDialog$$PresentersBinder`: PresenterBinder<SaveTemplateDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<SaveTemplateDialog>> {
        val presenters = ArrayList<PresenterField<SaveTemplateDialog>>()
        presenters.add(mPresenterBinder())
        return presenters
    }

    /**
     * Describes the field by its name, as a LOCAL presenter with no tag, and by its presenter
     * class.
     */
    inner class mPresenterBinder
        : PresenterField<SaveTemplateDialog>(
                "mPresenter",
                PresenterType.LOCAL,
                null,
                SaveTemplatePresenter::class.java){
        override fun bind(target: SaveTemplateDialog, presenter: MvpPresenter<*>) {
            // The cast fails if a presenter of another type is passed.
            target.mPresenter = presenter as SaveTemplatePresenter
        }

        override fun providePresenter(delegated: SaveTemplateDialog): MvpPresenter<*> = SaveTemplatePresenter()
    }
}
