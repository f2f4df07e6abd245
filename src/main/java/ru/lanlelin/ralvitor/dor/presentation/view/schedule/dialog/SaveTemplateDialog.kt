/*
 * Asks the user to name a template made from a week, and saves it through the injected presenter.
 * newInstance puts the week in the arguments and keeps the listener in a field. onViewCreated has
 * the presenter build the template before any save can be tapped. The positive button checks the
 * name and passes it to the presenter, which reports success through templateIsSaved; there the
 * listener gets the name and the dialog closes.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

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
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SaveTemplatePresenter
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SaveTemplateView

class SaveTemplateDialog : MvpAppCompatDialogFragment(), SaveTemplateView {

    @InjectPresenter
    lateinit var mPresenter: SaveTemplatePresenter

    /**
     * Read from the arguments that newInstance fills, so a dialog that the system recreates still
     * has its week.
     */
    private val mWeek: WeekModel get() = arguments.getSerializable(WEEK) as WeekModel

    /**
     * Called with the saved name from templateIsSaved; defaults to doing nothing.
     */
    private var mListener: (String) -> Unit = {}

    companion object {
        const val WEEK = "week"

        fun newInstance(week: WeekModel, listener: (String) -> Unit = {}): SaveTemplateDialog {
            val dialog = SaveTemplateDialog()
            val args = Bundle()
            args.putSerializable(WEEK, week)
            dialog.mListener = listener
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.dialog_save_template, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        this.view.findViewById<TextView>(R.id.vTextHeadTitle).text = getString(R.string.save_template_dialog_title)
        // Runs before the button listeners are set, so the template exists before saveTemplate can
        // be called.
        mPresenter.createTemplateByWeek(mWeek)
        this.view.findViewById<AppCompatButton>(R.id.vButtonPositive).setOnClickListener { checkAndSave() }
        this.view.findViewById<AppCompatButton>(R.id.vButtonNegative).setOnClickListener { this@SaveTemplateDialog.dismiss() }
    }

    private fun checkAndSave() {
        val name = view.findViewById<TextInputEditText>(R.id.vEditTextTemplateName).text
        // isBlank treats whitespace as empty: "  " shows the error and keeps the dialog open,
        // while "Week A" goes on to the presenter.
        if (name.isBlank()) {
            view.findViewById<TextInputEditText>(R.id.vEditTextTemplateName).error = getString(R.string.dialog_save_template_input_error)
        } else {
            mPresenter.saveTemplate(name.toString())
        }
    }

    /**
     * Reached through SaveTemplateView once the presenter reports success; the listener runs
     * before dismiss.
     */
    override fun templateIsSaved(name: String) {
        mListener.invoke(name)
        dismiss()
    }
}
