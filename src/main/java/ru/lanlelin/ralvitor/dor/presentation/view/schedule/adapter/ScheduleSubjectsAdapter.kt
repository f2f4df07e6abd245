/*
 * Shows one weekday's subjects as a RecyclerView list and, while edit mode is on, adds an extra
 * trailing row for creating a subject. setData and setEditMode replace state and redraw the whole
 * list. getItemCount and getItemViewType together decide whether that trailing row exists. Each
 * row's clicks go to the OnSelectListener along with the weekday the adapter was built for, so one
 * adapter instance serves exactly one day.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.pawegio.kandroid.inflateLayout

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

/**
 * mWeekDay is fixed for the adapter's lifetime and is passed unchanged to every weekday-carrying
 * listener callback.
 */
class ScheduleSubjectsAdapter(
        private val mListener: OnSelectListener,
        private val mWeekDay: Int)
    : RecyclerView.Adapter<ScheduleSubjectsAdapter.BaseSubjectHolder>() {

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_DEFAULT = 1
    }

    private var mSubjectList = emptyList<SubjectModel>()
    private var isEditMode = false

    /**
     * The add row sits one past the last subject: with 3 subjects, position 3 maps to TYPE_ADD.
     * RecyclerView only asks for that position when getItemCount includes it, which happens only
     * in edit mode.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            mSubjectList.lastIndex+1 -> TYPE_ADD
            else -> TYPE_DEFAULT
        }
    }



    /**
     * Заполнить список данными
     */
    fun setData(data: List<SubjectModel>): ScheduleSubjectsAdapter {
        mSubjectList = data
        this.notifyDataSetChanged()
        // Returns the adapter itself so the call can be chained after construction.
        return this
    }

    /**
     * Переключиться в режим редактирования,
     * добавляет в RV кнопку добавления новой задачи
     */
    fun setEditMode(editMode: Boolean) {
        this.isEditMode = editMode
        this.notifyDataSetChanged()
    }


    /**
     * Any view type other than the two constants throws; getItemViewType only ever returns those
     * two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSubjectHolder {
        return when (viewType) {
            TYPE_DEFAULT -> ScheduleSubjectsHolder(parent.context.inflateLayout(R.layout.holder_subject_week))
            TYPE_ADD -> AddSubjectHolder(parent.context.inflateLayout(R.layout.holder_add_subject_to_schedule))
            else -> throw Exception("unknown type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseSubjectHolder?, position: Int) {
        // Only subject rows index the list, and the add row binds without data, so no index past
        // the end of mSubjectList is read.
        if(holder is ScheduleSubjectsHolder) holder.bind(mSubjectList[position])
        else if(holder is AddSubjectHolder) holder.bind()
    }

    override fun getItemCount(): Int {
        // In edit mode the count grows by one to make room for the add row, so an empty list still
        // shows that single row.
        return if (isEditMode) mSubjectList.size + 1 else mSubjectList.size
    }

    inner class ScheduleSubjectsHolder(itemView: View) : BaseSubjectHolder(itemView) {

        fun bind(subject: SubjectModel) {
            itemView.apply {
                findViewById<TextView>(R.id.vTextSubjectName).text = subject.name
                findViewById<TextView>(R.id.vTextSubjectClass).text = subject.timePeriod
                findViewById<TextView>(R.id.vTextSubjectNote).text = subject.homeWork

                // The counter block is hidden rather than showing zero. Visibility is set in both
                // branches because holders are recycled between subjects.
                if (subject.imageQuantity > 0) {
                    findViewById<LinearLayout>(R.id.vPlaceImageCounter).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.vTextImageCounter).text = subject.imageQuantity.toString()
                } else {
                    findViewById<LinearLayout>(R.id.vPlaceImageCounter).visibility = View.GONE
                }

                // position here is the holder's own position, read when the click happens, not a
                // value captured at bind time.
                setOnClickListener { mListener.onSelected(position, mWeekDay, subject) }
                setOnLongClickListener {
                    mListener.onLongSelected(subject)
                    // Returning true consumes the long press, so the click listener does not also
                    // fire on release.
                    true
                }
            }
        }
    }

    inner class AddSubjectHolder(itemView: View): BaseSubjectHolder(itemView) {
        fun bind() {
            itemView.apply {
                // The add row reports only the weekday, since there is no subject yet.
                setOnClickListener{ mListener.onAddNewSubjectSelected(mWeekDay) }
            }
        }
    }

    /**
     * Common base so onCreateViewHolder can return either row kind through one adapter type.
     */
    abstract class BaseSubjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    interface OnSelectListener {
        fun onSelected(position: Int, weekDay: Int, subject: SubjectModel)
        fun onAddNewSubjectSelected(weekDay: Int)
        fun onLongSelected(subject: SubjectModel)
    }

}
