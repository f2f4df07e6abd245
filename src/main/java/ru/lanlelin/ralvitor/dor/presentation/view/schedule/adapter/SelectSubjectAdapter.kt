/*
 * Lists subjects for picking one, optionally preceded by a single row that requests removing the
 * subject. When mShowRemoveItem is set, that row takes position 0 and every subject row shifts
 * down by one. getItemCount, getItemViewType and onBindViewHolder must all apply this same shift.
 * Taps go through OnSelectListener, either with the chosen subject or as a removal request
 * carrying no data.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pawegio.kandroid.inflateLayout

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

class SelectSubjectAdapter(
        private val mListener: OnSelectListener,
        private val mShowRemoveItem: Boolean = false)
    : RecyclerView.Adapter<SelectSubjectAdapter.BaseSelectSubjectHolder>() {

    private var mSubjects = emptyList<SubjectModel>()

    companion object {
        const val TYPE_REMOVE_OR_ADD = 1
        const val TYPE_DEFAULT = 0
    }

    /**
     * Replaces the list wholesale and redraws every row.
     */
    fun setData(data: List<SubjectModel>) {
        mSubjects = data
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSelectSubjectHolder {
        return when (viewType) {
            TYPE_REMOVE_OR_ADD -> RemoveOrAddHolder(parent.context.inflateLayout(R.layout.holder_select_subject_remove))
            TYPE_DEFAULT -> SelectSubjectHolder(parent.context.inflateLayout(R.layout.holder_select_subject))
            else -> throw Exception("unknown type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Without the remove item, every position is a subject row.
        var type = TYPE_DEFAULT
        // the first row is the remove item when it is shown
        if (mShowRemoveItem) {
            when (position) {
                0 -> type = TYPE_REMOVE_OR_ADD
            }
        }
        return type
    }

    override fun onBindViewHolder(holder: BaseSelectSubjectHolder?, position: Int) {
        if (holder is SelectSubjectHolder) {
            // Undoes the one-row shift: with the remove item shown, position 1 reads mSubjects[0]
            // and position 3 reads mSubjects[2].
            val pos = if (mShowRemoveItem) position - 1 else position
            holder.bind(mSubjects[pos])
        }else if(holder is RemoveOrAddHolder) holder.bind()
    }

    override fun getItemCount(): Int {
        // The extra row is counted even when mSubjects is empty, so the list then holds only the
        // remove row.
        return if (mShowRemoveItem) mSubjects.size + 1 else mSubjects.size
    }

    inner class SelectSubjectHolder(itemView: View) : BaseSelectSubjectHolder(itemView) {

        fun bind(subject: SubjectModel) {
            itemView.apply {
                findViewById<TextView>(R.id.vTextSubjectName).text = subject.name
                setOnClickListener { mListener.onSelected(subject) }
            }
        }
    }

    inner class RemoveOrAddHolder(itemView: View) : BaseSelectSubjectHolder(itemView) {

        fun bind() {
            itemView.apply {
                findViewById<TextView>(R.id.vTextRemoveSubject).apply {
                    // The label is reset from a string resource on every bind.
                    text = itemView.context.getString(R.string.holder_select_subject_remove)
                }
                setOnClickListener { mListener.removeSubject() }
            }
        }
    }

    /**
     * Common base so one adapter can hold both the subject rows and the remove row.
     */
    abstract class BaseSelectSubjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnSelectListener {
        fun onSelected(subject: SubjectModel)
        fun removeSubject()
    }
}
