/*
 * Shows the calls for a chosen weekday and forwards each user action to CallPresenter, which
 * answers through callsLoaded and showTimeSelectDialog. onViewCreated must run first, because it
 * injects the tracker and builds the weekday spinner and the CallAdapter that callsLoaded fills.
 * Spinner picks, item taps, removals and add requests go to the presenter unchanged, and the
 * fragment keeps no call data beyond what the adapter holds.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call.fragment

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.pawegio.kandroid.inflateLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_call.*

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.factory.SpinnerAdapterFactory
import ru.lanlelin.ralvitor.dor.presentation.common.fragments.BaseFragment
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.CallPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.call.CallView
import ru.lanlelin.ralvitor.dor.presentation.view.call.adapter.CallAdapter
import ru.lanlelin.ralvitor.dor.presentation.view.call.dialog.AddCallDialog

/**
 * Call Fragment
 */
class CallFragment : BaseFragment(), CallView {

    /**
     * Assigned by the Moxy library through CallFragment$$PresentersBinder, which creates a local
     * CallPresenter for this fragment.
     */
    @InjectPresenter
    lateinit var mCallPresenter: CallPresenter

    /**
     * Created in onViewCreated and used by callsLoaded, so presenter output must not arrive before
     * the view exists.
     */
    private lateinit var mAdapter: CallAdapter
    /**
     * Filled by App.component.inject(this) in onViewCreated, not when the fragment is constructed.
     */
    @Inject
    lateinit var mTracker: Tracker

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater?.inflate(R.layout.fragment_call, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the tracker calls below, which would otherwise touch an
        // uninitialized lateinit field.
        App.component.inject(this)

        // The screen name is the class's simple name, so this reports "CallFragment" each time the
        // view is created.
        mTracker.setScreenName(javaClass.simpleName)
        mTracker.send(HitBuilders.ScreenViewBuilder().build())

        vSpinnerWeekDay.adapter = SpinnerAdapterFactory(
                0 to R.string.main,
                1 to R.string.monday,
                2 to R.string.tuesday,
                3 to R.string.wednesday,
                4 to R.string.thursday,
                5 to R.string.friday,
                6 to R.string.saturday,
                7 to R.string.sunday
        ).create(context)
        vSpinnerWeekDay.setSelection(0)

        vSpinnerWeekDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The raw spinner position is passed on, and the presenter decides what each index
                // means.
                mCallPresenter.setSpinnerSelected(position)
            }
        }
        // Each list callback maps one-to-one onto a presenter method, and the adapter decides when
        // they fire.
        mAdapter = CallAdapter(object : CallAdapter.OnSelectListener {
            override fun onItemSelected(call: CallModel, position: Int) {
                mCallPresenter.callSelected(call, position)
            }

            override fun onRemoveItemSelected(call: CallModel) {
                mCallPresenter.removeCall(call)
            }

            override fun onAddCallSelected(position: Int) {
                mCallPresenter.addCallSelected(position)
            }

        })
        vRecyclerView.layoutManager = LinearLayoutManager(context)
        vRecyclerView.adapter = mAdapter
    }

    override fun getToolbar(activityContext: Context): Toolbar? {
        // A new toolbar is inflated from the activity's context on every call.
        val toolbar = activityContext.inflateLayout(R.layout.toolbar_default) as Toolbar
        toolbar.setTitle(R.string.fragment_call_title)
        return toolbar
    }

    override fun callsLoaded(calls: List<CallModel>) {
        mAdapter.setData(calls)
    }

    companion object {
        /**
         * The arguments are an empty bundle, so the fragment carries no parameters.
         */
        fun newInstance(): CallFragment {
            val fragment = CallFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showTimeSelectDialog(weekDay: Int, position: Int, callModelId: Int?) {
        // Shown with an empty tag, and cancelling the dialog makes the presenter load the call
        // list again.
        AddCallDialog.newInstance(weekDay, position, callModelId)
                .setCancelListener(object : AddCallDialog.OnCanceledListener {
                    override fun onCanceled() {
                        mCallPresenter.loadCallList()
                    }

                })
                .show(fragmentManager, "")
    }
}
