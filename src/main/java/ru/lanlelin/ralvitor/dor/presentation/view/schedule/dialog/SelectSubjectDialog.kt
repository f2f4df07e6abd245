/*
 * Shows the subject list in a dialog and reports the user's choice through callbacks that
 * newInstance stores. onViewCreated wires the header, the cancel and edit buttons and the list
 * adapter, then asks the presenter to load subjects. The presenter answers through
 * onSubjectLoaded, which hands the list to the adapter. Picking, removing and editing each call
 * their callback first and then dismiss the dialog.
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
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.subjects.SelectSubjectPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SelectSubjectDialogView
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter.SelectSubjectAdapter

/**
 * Picks a subject for a day; with needRemove the first row removes the subject instead.
 */
class SelectSubjectDialog : MvpAppCompatDialogFragment(), SelectSubjectDialogView {

    @InjectPresenter
    lateinit var mPresenter: SelectSubjectPresenter

    private lateinit var mAdapter: SelectSubjectAdapter
    /**
     * Passed to the adapter, which decides from it whether the first row removes the subject; it
     * stays false unless newInstance sets it.
     */
    private var mNeedRemove = false
    /**
     * The three callbacks live only in fields, not in arguments, so a dialog the system recreates
     * through its constructor gets these no-op defaults.
     */
    private var mOnAddClick: (SubjectModel) -> Unit = {}
    private var mOnRemoveClick: () -> Unit = {}
    private var mOnEditClick: () -> Unit = {}

    companion object {
        fun newInstance(needRemove: Boolean,
                        onAddClick: (SubjectModel) -> Unit,
                        onRemoveClick: () -> Unit = {},
                        onEditClick: () -> Unit = {}): SelectSubjectDialog {
            val dialog = SelectSubjectDialog()
            dialog.mNeedRemove = needRemove
            dialog.mOnAddClick = onAddClick
            dialog.mOnRemoveClick = onRemoveClick
            dialog.mOnEditClick = onEditClick
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.dialog_select_subject, container, false)

    /**
     * Works on this.view, which is the layout onCreateView just returned, so the !! holds here.
     */
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        this.view!!.findViewById<TextView>(R.id.vTextHeadTitle).text = getString(R.string.dialog_select_subject_title)
        this.view!!.findViewById<AppCompatButton>(R.id.vButtonNegative).setOnClickListener { dismiss() }
        this.view!!.findViewById<AppCompatButton>(R.id.vButtonEditSubjects).setOnClickListener {
            mOnEditClick()
            dismiss()
        }
        // The adapter must exist before loadSubjects below, because onSubjectLoaded writes to the
        // lateinit mAdapter and would throw if it were still unset.
        mAdapter = SelectSubjectAdapter(object : SelectSubjectAdapter.OnSelectListener {
            override fun onSelected(subject: SubjectModel) {
                mOnAddClick(subject)
                dismiss()
            }

            override fun removeSubject() {
                mOnRemoveClick()
                dismiss()
            }
        }, mNeedRemove)
        this.view!!.findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.vRecyclerView).adapter = mAdapter
        mPresenter.loadSubjects()
    }

    /**
     * Replaces the adapter's whole list with the loaded subjects.
     */
    override fun onSubjectLoaded(subjects: List<SubjectModel>) {
        mAdapter.setData(subjects)
    }
}
