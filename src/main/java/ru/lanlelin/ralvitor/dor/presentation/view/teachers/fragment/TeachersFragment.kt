/*
 * Shows the teachers list in a RecyclerView and passes user actions (add through the floating
 * button, open, remove) to TeachersPresenter, which answers through the TeachersView methods
 * below. The host must hand in the floating button through fabProvided before onViewCreated runs;
 * otherwise its icon and click listener are never set. onViewCreated injects dependencies, wires
 * the adapter and requests the first load, so the adapter exists only after that call. Each dialog
 * that reports a saved teacher triggers a fresh load, so the list refreshes after every add or
 * edit.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers.fragment

import android.content.Context
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.pawegio.kandroid.inflateLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_teachers.*

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.factory.DecoratorFactory
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.FabFragmentMarker
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.teachers.TeachersPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.TeachersView
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.adapter.TeachersAdapter
import ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog.AddTeacherDialog

class TeachersFragment : BaseFragment(), TeachersView, FabFragmentMarker {
    /**
     * Stores the host's button for use in onViewCreated and the scroll listener; a button given
     * after onViewCreated is only hidden or shown on scroll.
     */
    override fun fabProvided(fab: FloatingActionButton) {
        mFab = fab
    }

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment needs no parameters.
         */
        fun newInstance(): TeachersFragment {
            val args = Bundle()
            val fragment = TeachersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mFab: FloatingActionButton? = null
    /**
     * Assigned by the presenter binder's bind, which the MVP delegate calls before the view is
     * used.
     */
    @InjectPresenter
    lateinit var mTeachersPresenter: TeachersPresenter
    @Inject
    lateinit var mTracker: Tracker

    /**
     * Returns null when the inflater is null.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_teachers, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the tracker lines, since reading the lateinit mTracker before injection
        // throws UninitializedPropertyAccessException.
        App.component.inject(this)

        // The screen name sent is the class's simple name, here TeachersFragment.
        mTracker.setScreenName(javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        mFab?.run {
            setImageDrawable(this@TeachersFragment.resources.getDrawable(R.drawable.ic_add))
            setOnClickListener { mTeachersPresenter.addTeacherSelected() }
        }

        // Adapter callbacks only forward the chosen model to the presenter, which decides what
        // happens next.
        mTeachersAdapter = TeachersAdapter(object : TeachersAdapter.OnSelectListener {
            override fun onRemoveTeacher(teacherModel: TeacherModel) {
                mTeachersPresenter.removeTeacherSelected(teacherModel)
            }

            override fun onSelectedTeacher(teacherModel: TeacherModel) {
                mTeachersPresenter.openTeacherSelected(teacherModel)
            }
        })

        vRecyclerView.layoutManager = LinearLayoutManager(context)
        vRecyclerView.adapter = mTeachersAdapter
        vRecyclerView.addItemDecoration(DecoratorFactory().getDefaultDecorator())
        // A positive dy (content moving up) hides the button and a negative dy shows it; dy of 0,
        // as in a purely horizontal scroll, leaves it unchanged.
        vRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                if (dy > 0) {
                    mFab?.hide()
                } else if (dy < 0) {
                    mFab?.show()
                }
            }
        })
        // The result comes back asynchronously through onTeachersLoaded.
        mTeachersPresenter.loadTeachers()
    }

    /**
     * Set only in onViewCreated; onTeachersLoaded arriving before that would throw.
     */
    private lateinit var mTeachersAdapter: TeachersAdapter

    override fun getToolbar(activityContext: Context): Toolbar? {
        // Inflated with no parent; the cast below throws ClassCastException if the layout's root
        // is not a Toolbar.
        val toolbar = activityContext.inflateLayout(R.layout.toolbar_default, null, false)
        return (toolbar as Toolbar)
                .apply {
                    setTitle(R.string.fragment_teachers_title)
                }
    }

    /**
     * An empty list shows the placeholder image; any other size hides it.
     */
    override fun onTeachersLoaded(teachers: MutableList<TeacherModel>) {
        mTeachersAdapter.setData(teachers)

        if (teachers.isEmpty()) {
            vImageIsEmpty.visibility = View.VISIBLE
        } else {
            vImageIsEmpty.visibility = View.GONE
        }
    }

    /**
     * The dialog is shown with an empty tag, and a reported add reloads the whole list.
     */
    override fun showAddTeacherDialog() {
        AddTeacherDialog
                .newInstance()
                .setOnAddedListener(object : AddTeacherDialog.OnTeacherAddedListener {
                    override fun onTeacherAdded() {
                        mTeachersPresenter.loadTeachers()
                    }
                })
                .show(fragmentManager, "")
    }

    /**
     * Passing teacherId opens the same dialog for an existing teacher; saving reloads the list
     * like an add.
     */
    override fun showSelectedTeacherDialog(teacherId: Int) {
        AddTeacherDialog
                .newInstance(teacherId)
                .setOnAddedListener(object : AddTeacherDialog.OnTeacherAddedListener {
                    override fun onTeacherAdded() {
                        mTeachersPresenter.loadTeachers()
                    }
                })
                .show(fragmentManager, "")
    }

}
