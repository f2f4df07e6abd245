/*
 * Subject-list screen: it injects dependencies, reports a screen view to analytics, builds the
 * adapter and list, then asks the presenter to load subjects, which come back through
 * onSubjectsLoadedComplited. Row taps, swipe removals and the floating button go to
 * SubjectsPresenter, which answers with dialog commands. The add or edit dialog reloads the list
 * through the presenter when it reports an added subject. The floating button arrives from outside
 * through fabProvided and is shared with the scroll listener that hides and shows it.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.fragment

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

import kotlinx.android.synthetic.main.fragment_subjects.*

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.factory.DecoratorFactory
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.FabFragmentMarker
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SubjectsPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.SubjectsView
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.adapter.SubjectsAdapter
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog.AddSubjectsDialog

class SubjectsFragment : BaseFragment(), SubjectsView, FabFragmentMarker {
    companion object {
        fun newInstance(): SubjectsFragment {
            val fragment = SubjectsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until fabProvided is called. Every use is null-safe, so before then the button is not
     * hidden, shown or wired to the presenter.
     */
    private var mFab: FloatingActionButton ?= null
    @Inject lateinit var mTracker: Tracker
    @InjectPresenter lateinit var mSubjectsPresenter: SubjectsPresenter
    private lateinit var mSubjectsAdapter: SubjectsAdapter

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_subjects, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before mTracker is used on the next line, because mTracker is
        // lateinit.
        App.component.inject(this)

        mTracker.setScreenName(this.javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        mSubjectsAdapter = SubjectsAdapter(object : SubjectsAdapter.OnSelectListener {
            override fun subjectSelected(subject: SubjectModel) {
                mSubjectsPresenter.subjectSelected(subject)
            }

            override fun subjectRemove(subject: SubjectModel) {
                mSubjectsPresenter.subjectRemoveSelected(subject)
            }
        })

        vRecyclerView.layoutManager = LinearLayoutManager(context)
        vRecyclerView.adapter = mSubjectsAdapter
        vRecyclerView.addItemDecoration(DecoratorFactory().getDefaultDecorator())
        vRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) hides the button and scrolling up shows it; dy == 0
                // leaves it unchanged.
                if (dy > 0)
                    mFab?.hide()
                else if (dy < 0)
                    mFab?.show()
            }
        })

        mFab?.setOnClickListener({
            mSubjectsPresenter.addSubjectButtonSelected()
        })

        mFab?.setImageDrawable(resources.getDrawable(R.drawable.ic_add))

        // Called after the adapter is created, because the loaded result is written into
        // mSubjectsAdapter, a lateinit property.
        mSubjectsPresenter.loadSubjectList()
    }

    override fun getToolbar(activityContext: Context): Toolbar? {
        val toolbar = activityContext.inflateLayout(R.layout.toolbar_default, attachToRoot = false) as Toolbar
        toolbar.setTitle(R.string.fragment_subjects_title)

        return toolbar
    }

    override fun onSubjectsLoadedComplited(subjects: List<SubjectModel>) {
        mSubjectsAdapter.setData(subjects)

        // A list of zero subjects shows the empty-state image; any non-empty list hides it.
        if (subjects.isNotEmpty())
            vImageIsEmpty.visibility = View.GONE
        else
            vImageIsEmpty.visibility = View.VISIBLE
    }

    /**
     * A listener reloads the whole list after the dialog reports an added subject, so the adapter
     * receives fresh data.
     */
    override fun showAddSubjectDialog() {
        AddSubjectsDialog.newInstance().setOnAddedListener(object : AddSubjectsDialog.OnSubjectAddedListener {
            override fun onSubjectAdded() {
                mSubjectsPresenter.loadSubjectList()
            }
        }).show(fragmentManager, "")
    }

    /**
     * Works like showAddSubjectDialog, except the dialog is created with subjectId.
     */
    override fun showSelectedSubjectDialog(subjectId: Int) {
        AddSubjectsDialog.newInstance(subjectId).setOnAddedListener(object : AddSubjectsDialog.OnSubjectAddedListener {
            override fun onSubjectAdded() {
                mSubjectsPresenter.loadSubjectList()
            }
        }).show(fragmentManager, "")
    }

    /**
     * The host hands over its floating button here. See mFab for what happens if this runs after
     * onViewCreated.
     */
    override fun fabProvided(fab: FloatingActionButton) {
        mFab = fab
    }
}
