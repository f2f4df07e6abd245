/*
 * Shows a week's schedule as a horizontal list of day pages and forwards each tap, toolbar item
 * and dialog result to SchedulePresenter. The presenter answers through the ScheduleView methods,
 * which refresh the adapter, open dialogs or switch edit mode. onViewCreated injects dependencies,
 * reports a screen view, wires the floating button and the list, and only then asks for the
 * schedule, because the answer lands in the lateinit adapter. The floating button comes from
 * outside through fabProvided and is only used through safe calls, so its click handler and
 * animations are skipped while it is null.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.fragment

import android.content.Context
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.pawegio.kandroid.inflateLayout

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.MODE_TRANSFORM_DURATION
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.FabFragmentMarker
import ru.lanlelin.ralvitor.dor.presentation.models.NoteModel
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SchedulePresenter
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.ScheduleView
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter.MainScheduleAdapter
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SaveTemplateDialog
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SelectSubjectDialog
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SelectTemplateDialog
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SubjectDetailsDialog
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.WeekIsEmptyDIalog

/**
 * FabFragmentMarker lets the host hand over its floating button, and ScheduleView is the surface
 * the presenter drives.
 */
class ScheduleFragment : BaseFragment(), FabFragmentMarker, ScheduleView {
    /**
     * Assigned by the generated binder as a LOCAL presenter, not constructed in this class.
     */
    @InjectPresenter
    lateinit var mSchedulePresenter: SchedulePresenter

    /**
     * Filled by App.component.inject in onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var mTracker: Tracker

    /**
     * Makes the horizontal list settle on a single day page after each fling.
     */
    private val mSnapHelper = PagerSnapHelper()

    /**
     * Assigned in onViewCreated; every view callback that touches it assumes the view was created
     * first.
     */
    private lateinit var mScheduleAdapter: MainScheduleAdapter

    /**
     * Null until fabProvided runs; a button provided after onViewCreated gets neither the icon nor
     * the click listener.
     */
    private var mFab: FloatingActionButton? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede the tracker calls below, which read the injected field.
        App.component.inject(this)

        mTracker.setScreenName(this.javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        mFab?.setImageDrawable(resources.getDrawable(R.drawable.ic_edit_24dp))
        mFab?.setOnClickListener { mSchedulePresenter.switchEditMode() }

        // Each adapter callback passes its position, week day and subject to the presenter
        // unchanged.
        mScheduleAdapter = MainScheduleAdapter(object : MainScheduleAdapter.OnListener {
            override fun onSubjectSelected(position: Int, weekDay: Int, subjectModel: SubjectModel) {
                mSchedulePresenter.onSubjectSelected(position, weekDay, subjectModel)
            }

            override fun onSubjectLongSelected(subjectModel: SubjectModel) {
                mSchedulePresenter.onSubjectLongSelected(subjectModel)
            }

            override fun onSubjectAddSelected(weekDay: Int) {
                mSchedulePresenter.onSubjectAddSelected(weekDay)
            }

        })

        // The RecyclerView is looked up by id at each use, including in the callbacks further
        // down, rather than kept in a field.
        this.view.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.view.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView).adapter = mScheduleAdapter

        mSnapHelper.attachToRecyclerView(this.view.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView))

        // Requested last, after the adapter is assigned, since the result is written into it by
        // onWeekLoadedComplite.
        mSchedulePresenter.loadSchedule(true)
    }

    /**
     * Builds a new toolbar each call from the default layout and the main menu.
     */
    override fun getToolbar(activityContext: Context): Toolbar? {
        val toolbar = activityContext.inflateLayout(R.layout.toolbar_default, attachToRoot = false) as Toolbar
        toolbar.inflateMenu(R.menu.main)
        // Always returns true, so every click counts as handled; ids not listed in the when do
        // nothing.
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.toolbar_back -> mSchedulePresenter.previousOffset()
                R.id.toolbar_now -> mSchedulePresenter.nowOffset()
                R.id.toolbar_next -> mSchedulePresenter.nextOffset()
                R.id.toolbar_copy_template -> mSchedulePresenter.onSelectTemplateSelected()
                R.id.toolbar_save_template -> mSchedulePresenter.onSaveTemplateSelected()
            }
            true
        }
        toolbar.setTitle(R.string.app_name)
        return toolbar
    }

    companion object {
        /**
         * The arguments bundle is empty, and this class reads no arguments.
         */
        fun newInstance(): ScheduleFragment {
            val fragment = ScheduleFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun fabProvided(fab: FloatingActionButton) {
        mFab = fab
    }

    /**
     * Replaces the adapter's days each time; a null position leaves the scroll where it is, and
     * any other value smooth-scrolls to that day page.
     */
    override fun onWeekLoadedComplite(weekModel: WeekModel, selectPosition: Int?) {
        mScheduleAdapter.setData(weekModel.weekDays)

        if (selectPosition != null) {
            view.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView).smoothScrollToPosition(selectPosition)
        }
    }

    /**
     * needRemove false gives no remove action; the chosen subject arrives as it and is added to
     * the given week day.
     */
    override fun showAddSubject(weekDay: Int) {
        SelectSubjectDialog.newInstance(
                needRemove = false,
                onAddClick = { mSchedulePresenter.onAddSubject(weekDay, it) },
                onEditClick = { mSchedulePresenter.onSwitchToAddSubjectMenu() }
        ).show(fragmentManager, "")
    }

    /**
     * Both replace and remove carry the old subject's position, so the presenter knows which entry
     * on that week day to change.
     */
    override fun showReplaceSubject(oldSubjectPosition: Int, weekDay: Int) {
        SelectSubjectDialog.newInstance(
                needRemove = true,
                onAddClick = { mSchedulePresenter.onReplaceSubject(weekDay, oldSubjectPosition, it) },
                onRemoveClick = { mSchedulePresenter.onRemoveSubject(weekDay, oldSubjectPosition) },
                onEditClick = { mSchedulePresenter.onSwitchToAddSubjectMenu() }
        ).show(fragmentManager, "")
    }

    /**
     * The saved template comes back through onTemplateIsSaved; like the other dialogs it is shown
     * with an empty tag.
     */
    override fun showDialogSaveTemplate(week: WeekModel) {
        SaveTemplateDialog.newInstance(week, { mSchedulePresenter.onTemplateIsSaved(it) }).show(fragmentManager, "")
    }

    override fun showDialogSelectTemplate() {
        SelectTemplateDialog.newInstance { mSchedulePresenter.onTemplateSelected(it) }.show(fragmentManager, "")
    }

    /**
     * Accepting leads to the same template selection as the toolbar copy-template item.
     */
    override fun onWeekIsEmpty() {
        // The negative button only dismisses the dialog
        WeekIsEmptyDIalog(context,
                mPositiveListener = { _, _ -> mSchedulePresenter.onSelectTemplateSelected() },
                mNegativeListener = { _, _ -> }).show()
    }

    /**
     * The adapter switches first, then the oval and the button animate at the same time over
     * MODE_TRANSFORM_DURATION.
     */
    override fun turnOnEditMode() {
        mScheduleAdapter.turnOnEditMode()
        // Grow the background oval until it covers the whole screen
        view.findViewById<View>(R.id.vBackgroundOval).animate().setDuration(MODE_TRANSFORM_DURATION).scaleX(10000f).scaleY(10000f).start()
        mFab?.animate()?.setDuration(MODE_TRANSFORM_DURATION)?.rotation(360f)?.start()
    }

    override fun turnOffEditMode() {
        mScheduleAdapter.turnOffEditMode()
        // Scale 1 returns the oval to its normal size.
        view.findViewById<View>(R.id.vBackgroundOval).animate().setDuration(MODE_TRANSFORM_DURATION).scaleX(1f).scaleY(1f).start()
        mFab?.animate()?.setDuration(MODE_TRANSFORM_DURATION)?.rotation(-360f)?.start()
    }

    /**
     * The note is keyed by subject id, date and position; saving in the dialog reloads the
     * schedule without the argument used at start-up.
     */
    override fun showSubjectDetails(subject: SubjectModel, date: String, position: Int) {
        SubjectDetailsDialog.newInstance(
                title = subject.name,
                params = NoteModel.NoteParams(subject.id, date, position),
                saveListener = { mSchedulePresenter.loadSchedule() }).show(fragmentManager, "")
    }
}
