/*
 * Shows the guide as swipeable pages with a page indicator and an OK button, and reports a screen
 * view to analytics when opened. onViewCreated injects dependencies, wires the ViewPager to a new
 * GuideAdapter and then asks GuidePresenter to load the guide. The presenter answers through
 * guideLoaded, which fills the adapter and only then attaches the indicator. The OK button just
 * forwards to the presenter's onNextSelected.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.guide.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.pawegio.kandroid.inflateLayout
import com.rd.PageIndicatorView

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.DisableDrawerMarker
import ru.lanlelin.ralvitor.dor.presentation.models.GuideModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.guide.GuidePresenter
import ru.lanlelin.ralvitor.dor.presentation.view.guide.GuideView
import ru.lanlelin.ralvitor.dor.presentation.view.guide.adapter.GuideAdapter

class GuideFragment : BaseFragment(), GuideView, DisableDrawerMarker {

    @InjectPresenter lateinit var mPresenter: GuidePresenter

    private lateinit var mAdapter: GuideAdapter

    @Inject lateinit var mTracker: Tracker

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_guide, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the tracker calls below, because mTracker is lateinit and
        // would throw UninitializedPropertyAccessException if used earlier.
        App.component.inject(this)

        mTracker.setScreenName(javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        mAdapter = GuideAdapter()

        // Keeps up to four pages on each side of the current one alive, so swiping through a short
        // guide does not recreate page views.
        this.view!!.findViewById<ViewPager>(R.id.vPager).offscreenPageLimit = 4

        this.view!!.findViewById<ViewPager>(R.id.vPager).adapter = mAdapter

        this.view!!.findViewById<AppCompatButton>(R.id.vButtonGuideOk).setOnClickListener {
            mPresenter.onNextSelected()
        }

        // Called last because guideLoaded uses mAdapter, which must already be assigned by then.
        mPresenter.loadGuide()
    }

    override fun getToolbar(activityContext: Context): Toolbar? {
        return (activityContext.inflateLayout(R.layout.toolbar_default, attachToRoot = false) as Toolbar).apply { setTitle(R.string.app_name) }
    }

    companion object {
        fun newInstance() = GuideFragment().apply {
            arguments = Bundle()
        }
    }

    override fun guideLoaded(pages: List<GuideModel>) {
        mAdapter.setData(pages)
        // The indicator is attached after setData so that it reads the page count of the filled
        // adapter.
        view!!.findViewById<PageIndicatorView>(R.id.vIndicator).setViewPager(view!!.findViewById(R.id.vPager))
    }
}
