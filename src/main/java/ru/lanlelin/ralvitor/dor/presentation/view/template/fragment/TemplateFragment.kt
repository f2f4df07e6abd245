/*
 * Screen that lists templates. Once the view exists it injects dependencies, logs a screen view,
 * wires a TemplateAdapter to the presenter and asks the presenter to load. The presenter answers
 * through onTemplateListLoaded, which fills the adapter and toggles the empty-state image, while
 * row taps and removals go back to the presenter.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.template.fragment

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.pawegio.kandroid.inflateLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_template.*

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.template.TemplatePresenter
import ru.lanlelin.ralvitor.dor.presentation.view.template.TemplateView
import ru.lanlelin.ralvitor.dor.presentation.view.template.adapter.TemplateAdapter

class TemplateFragment : BaseFragment(), TemplateView {

    companion object {
        /**
         * Arguments are an empty Bundle, and nothing here reads them.
         */
        fun newInstance(): TemplateFragment {
            val fragment = TemplateFragment()

            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    @InjectPresenter
    lateinit var mTemplatePresenter: TemplatePresenter
    private lateinit var mAdapter: TemplateAdapter

    @Inject
    lateinit var mTracker: Tracker


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater?.inflate(R.layout.fragment_template, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before mTracker is used below, since reading the lateinit field while it is
        // unset throws.
        App.component.inject(this)

        mTracker.setScreenName(javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        // The adapter is created before loadTemplate, so onTemplateListLoaded can use it even if
        // the presenter answers at once.
        mAdapter = TemplateAdapter(object : TemplateAdapter.OnSelectListener {
            override fun onSelected(templateModel: TemplateModel) {
                mTemplatePresenter.onTemplateSelected(templateModel)
            }

            override fun onRemove(templateModel: TemplateModel) {
                mTemplatePresenter.removeTemplate(templateModel)
            }

        })

        vRecyclerView.layoutManager = LinearLayoutManager(context)

        vRecyclerView.adapter = mAdapter

        mTemplatePresenter.loadTemplate()
    }

    /**
     * Inflates a new default toolbar from the given activity context on each call and sets this
     * screen's title on it.
     */
    override fun getToolbar(activityContext: Context) = (activityContext.inflateLayout(R.layout.toolbar_default) as Toolbar).apply {
        setTitle(R.string.fragment_template_title)
    }

    override fun onTemplateListLoaded(templates: List<TemplateModel>) {
        mAdapter.setData(templates)

        // For example, 0 templates shows the empty-state image and 3 templates hide it, and the
        // adapter receives the list either way.
        if (!templates.isEmpty()) {
            vImageIsEmpty.visibility = View.GONE
        } else {
            vImageIsEmpty.visibility = View.VISIBLE
        }
    }

}
