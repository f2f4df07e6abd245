/*
 * Links Moxy to ScheduleFragment's single presenter field. getPresenterFields returns one field
 * description. Its providePresenter creates a new SchedulePresenter, and its bind assigns the
 * instance that Moxy passes in to mSchedulePresenter.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SchedulePresenter

class `ScheduleFragment$$PresentersBinder` : PresenterBinder<ScheduleFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ScheduleFragment>> {
        val presenters = mutableListOf<PresenterField<ScheduleFragment>>()
        presenters.add(mSchedulePresenterBinder())
        return presenters
    }

    /**
     * Describes the field as "mSchedulePresenter", LOCAL, with a null tag; providePresenter
     * ignores the fragment it receives.
     */
    inner class mSchedulePresenterBinder : PresenterField<ScheduleFragment>("mSchedulePresenter", PresenterType.LOCAL, null, SchedulePresenter::class.java) {
        override fun bind(target: ScheduleFragment, presenter: MvpPresenter<*>) {
            target.mSchedulePresenter = presenter as SchedulePresenter
        }

        override fun providePresenter(delegated: ScheduleFragment): MvpPresenter<*> {
            return SchedulePresenter()
        }
    }
}
