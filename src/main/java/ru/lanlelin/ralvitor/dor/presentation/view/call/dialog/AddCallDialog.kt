/*
 * A dialog fragment for one call period. It asks the presenter for the current values and shows
 * them in two text fields. It then hands the typed begin and end back before asking the presenter
 * to save. The presenter drives the rest through the view interface: it fills the fields with
 * callLoaded and closes the dialog with closeDialog.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.call.AddCallDialogPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.call.AddCallDialogView

/**
 * Sets the begin and end of one call period. The cancel listener runs whenever the dialog goes
 * away, after a save too, because the call list reloads only through it.
 */
class AddCallDialog : MvpAppCompatDialogFragment(), AddCallDialogView {

    @InjectPresenter
    lateinit var mPresenter: AddCallDialogPresenter

    /**
     * Only newInstance sets these. The defaults 0, 0 and null apply to an instance built any other
     * way, and a null call id is passed on to loadCurrentCalls unchanged.
     */
    private var mWeekDay: Int = 0
    private var mPosition: Int = 0
    private var mCallModelId: Int? = null
    private var mCancelListener: OnCanceledListener? = null

    companion object {
        fun newInstance(weekDay: Int, position: Int, callModelId: Int?): AddCallDialog {
            val dialog = AddCallDialog()
            dialog.mWeekDay = weekDay
            dialog.mPosition = position
            dialog.mCallModelId = callModelId
            // The three values live in fields; the Bundle attached here is empty.
            dialog.arguments = Bundle()
            return dialog
        }
    }

    /**
     * Returns the dialog itself so it can be chained after newInstance; a second call replaces the
     * earlier listener.
     */
    fun setCancelListener(listener: OnCanceledListener): AddCallDialog {
        mCancelListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.dialog_add_call, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // mPosition fills the format argument of the fragment_call_position string used as the
        // title.
        this.view!!.findViewById<TextView>(R.id.vTextHeadTitle).text = getString(R.string.fragment_call_position, mPosition)
        mPresenter.loadCurrentCalls(mWeekDay, mCallModelId)
        // Both setters run before saveCall, so the save sees the text just typed. The click itself
        // does not dismiss; closing is left to closeDialog.
        this.view!!.findViewById<AppCompatButton>(R.id.vButtonPositive).setOnClickListener {
            mPresenter.setBegin(this.view!!.findViewById<TextInputEditText>(R.id.vEditTextBegin).text.toString())
            mPresenter.setEnd(this.view!!.findViewById<TextInputEditText>(R.id.vEditTextEnd).text.toString())
            mPresenter.saveCall()
        }
        this.view!!.findViewById<AppCompatButton>(R.id.vButtonNegative).setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // mCancelListener is null unless setCancelListener was called, and then nothing is
        // notified.
        mCancelListener?.onCanceled()
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun callLoaded(callModel: CallModel) {
        this.view!!.findViewById<TextInputEditText>(R.id.vEditTextBegin).setText(callModel.begin)
        this.view!!.findViewById<TextInputEditText>(R.id.vEditTextEnd).setText(callModel.end)
    }

    interface OnCanceledListener {
        fun onCanceled()
    }
}
