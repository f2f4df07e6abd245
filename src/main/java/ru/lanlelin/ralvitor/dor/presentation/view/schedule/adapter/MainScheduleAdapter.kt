/*
 * Binds one page per WeekDayModel and nests a fresh ScheduleSubjectsAdapter in each page's inner
 * list. The edit-mode flag lives here and reaches the inner adapters only through rebinding, so
 * setData and both edit-mode switches call notifyDataSetChanged to rebuild every page. Taps, long
 * taps and add requests from any inner list are forwarded to the one OnListener passed in.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pawegio.kandroid.inflateLayout

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.WeekDayIdMapper
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekDayModel

/**
 * One page per day of the week: the day's name and date over its subjects, which
 * ScheduleSubjectsAdapter lists with the current edit mode.
 */
class MainScheduleAdapter(private val mListener: OnListener)
    : RecyclerView.Adapter<MainScheduleAdapter.DayHolder>() {

    private var mDays = emptyList<WeekDayModel>()
    /**
     * DayHolder, an inner class, reads this each time a page binds, so a page keeps its old mode
     * until a rebind.
     */
    private var mEditMode = false

    fun setData(days: List<WeekDayModel>) {
        mDays = days
        notifyDataSetChanged()
    }

    fun turnOnEditMode() {
        mEditMode = true
        notifyDataSetChanged()
    }

    fun turnOffEditMode() {
        mEditMode = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        val view = parent.context.inflateLayout(R.layout.page_schedule_day)
        // Each page fills the pager's width and height.
        view.layoutParams = RecyclerView.LayoutParams(parent.width, ViewGroup.LayoutParams.MATCH_PARENT)
        return DayHolder(view)
    }

    /**
     * A null holder is ignored; position indexes mDays directly, so pages follow the order of the
     * list given to setData.
     */
    override fun onBindViewHolder(holder: DayHolder?, position: Int) {
        holder?.bind(mDays[position])
    }

    override fun getItemCount(): Int = mDays.size

    inner class DayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(day: WeekDayModel) {
            itemView.findViewById<TextView>(R.id.vTextDayName).setText(WeekDayIdMapper.mapToTextId(day.weekDay))
            itemView.findViewById<TextView>(R.id.vTextDayDate).text = day.date
            // The anonymous listener adds no behavior of its own: it relays each inner callback,
            // with its arguments unchanged, to mListener.
            val adapter = ScheduleSubjectsAdapter(object : ScheduleSubjectsAdapter.OnSelectListener {
                override fun onSelected(position: Int, weekDay: Int, subject: SubjectModel) {
                    mListener.onSubjectSelected(position, weekDay, subject)
                }

                override fun onAddNewSubjectSelected(weekDay: Int) {
                    mListener.onSubjectAddSelected(weekDay)
                }

                override fun onLongSelected(subject: SubjectModel) {
                    mListener.onSubjectLongSelected(subject)
                }
            }, day.weekDay).setData(day.subjects)
            adapter.setEditMode(mEditMode)
            // Each bind gives the inner list a new layout manager and adapter, so a recycled page
            // keeps nothing from the day it showed before.
            itemView.findViewById<RecyclerView>(R.id.vRecyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }
    }

    /**
     * onSubjectLongSelected receives only the subject, with no day or position.
     */
    interface OnListener {
        fun onSubjectSelected(position: Int, weekDay: Int, subjectModel: SubjectModel)
        fun onSubjectLongSelected(subjectModel: SubjectModel)
        fun onSubjectAddSelected(weekDay: Int)
    }
}
