/*
 * Shows a dialog that lists templates to pick from. onViewCreated sets the title and the cancel
 * button, attaches a SelectTemplateAdapter to the list and asks the presenter to load templates.
 * The presenter answers through onTemplateLoaded, which either shows an empty-list message or
 * hands the list to the adapter. Tapping a template runs the callback given to newInstance and
 * then closes the dialog.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SelectTemplatePresenter
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SelectTemplateView
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter.SelectTemplateAdapter

class SelectTemplateDialog : MvpAppCompatDialogFragment(), SelectTemplateView {
    private lateinit var mAdapter: SelectTemplateAdapter
    /**
     * Defaults to a no-op, so without a callback a tap only closes the dialog.
     */
    private var mOnSelected: (TemplateModel) -> Unit = {}

    @InjectPresenter
    lateinit var mPresenter: SelectTemplatePresenter

    companion object {
        /**
         * The arguments bundle stays empty, and the callback is set straight on the instance.
         */
        fun newInstance(onSelected: (TemplateModel) -> Unit = {}): SelectTemplateDialog {
            val args = Bundle()
            val fragment = SelectTemplateDialog()
            fragment.arguments = args
            fragment.mOnSelected = onSelected
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_select_template, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        this.view!!.findViewById<TextView>(R.id.vTextHeadTitle).text = getString(R.string.dialog_select_template)
        this.view!!.findViewById<AppCompatButton>(R.id.vButtonNegative).setOnClickListener { dismiss() }
        // On a tap the caller's callback runs first with the chosen template, then the dialog is
        // dismissed.
        mAdapter = SelectTemplateAdapter(object : SelectTemplateAdapter.OnSelectListener {
            override fun onSelected(template: TemplateModel) {
                mOnSelected(template)
                dismiss()
            }
        })
        this.view!!.findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.vRecyclerView).adapter = mAdapter
        // mAdapter is assigned above before loading starts, because onTemplateLoaded writes into
        // it and a lateinit read before assignment throws.
        mPresenter.loadTemplateList()
    }

    override fun onTemplateLoaded(template: List<TemplateModel>) {
        // An empty list only shows the message and leaves the adapter untouched. A non-empty list
        // hides the message and passes the list to setData.
        if (template.isEmpty())
            view!!.findViewById<TextView>(R.id.vTextNotTemplates).visibility = View.VISIBLE
        else {
            view!!.findViewById<TextView>(R.id.vTextNotTemplates).visibility = View.GONE
            mAdapter.setData(template)
        }
    }
}
