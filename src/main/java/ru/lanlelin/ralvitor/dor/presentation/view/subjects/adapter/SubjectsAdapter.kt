/*
 * Shows subjects in a RecyclerView where each row can be swiped to reveal a remove action. setData
 * replaces the list wholesale. Each bound row reports taps on its body or its remove area to the
 * OnSelectListener supplied by the owner. Removal also drops the subject from the adapter's own
 * list.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.pawegio.kandroid.inflateLayout

import kotlinx.android.synthetic.main.holder_subject.view.*

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.formatTeacherName
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

class SubjectsAdapter(private val mListener: OnSelectListener) : RecyclerView.Adapter<SubjectsAdapter.SubjectHolder>() {
    /**
     * Tracks the open or closed swipe state of each row by key, so the state follows the subject
     * across recycled views. setOpenOnlyOne in init closes the other rows when one opens.
     */
    private val mViewBinderHolder = ViewBinderHelper()
    private var mSubjectList: List<SubjectModel> = emptyList()

    fun setData(data: List<SubjectModel>) {
        mSubjectList = data
        notifyDataSetChanged()
    }

    init {
        mViewBinderHolder.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectHolder {
        return SubjectHolder(parent.context.inflateLayout(R.layout.holder_subject, attachToRoot = false))
    }

    override fun onBindViewHolder(holder: SubjectHolder?, position: Int) {
        holder?.bind(mSubjectList[position])
    }

    override fun getItemCount(): Int = mSubjectList.size

    inner class SubjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(subject: SubjectModel) = with(itemView) {
            // The key is the subject id as text, so two subjects with the same id would share one
            // swipe state.
            mViewBinderHolder.bind(vSwipeLayout, subject.id.toString())

            vTextSubjectName.text = subject.name
            vTextTeacherName.text = formatTeacherName(subject.teachers)
            vTextClassRoom.text = subject.classRoom

            vLayoutBody.setOnClickListener {
                mListener.subjectSelected(subject)
            }

            vLayoutRemove.setOnClickListener {
                // The row is closed by its key, then removed from the view and the list, and only
                // then reported to the listener, so the adapter's list already lacks the subject
                // when the owner acts.
                mViewBinderHolder.closeLayout(subject.id.toString())
                notifyItemRemoved(position)
                (mSubjectList as MutableList<SubjectModel>).remove(subject)
                mListener.subjectRemove(subject)
            }

            vLayoutRemove.forceLayout()
            vLayoutRemove.requestLayout()
        }
    }

    interface OnSelectListener {
        fun subjectSelected(subject: SubjectModel)
        fun subjectRemove(subject: SubjectModel)
    }
}
