/*
 * Shows teachers in a RecyclerView whose rows are swipe-reveal layouts, and reports row taps and
 * removals to the OnSelectListener given to the constructor. setData replaces the whole list and
 * redraws every row. Each holder binds its swipe layout under the teacher's id, so
 * ViewBinderHelper tracks open rows per teacher, and only one row can be open at a time. Tapping
 * remove closes the row, tells the listener, then deletes the teacher from the list held here.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.pawegio.kandroid.inflateLayout

import kotlinx.android.synthetic.main.holder_teachers.view.*

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel

/**
 * Адаптер для списка преподавателей
 *
 */
class TeachersAdapter(private val mOnSelectListener: OnSelectListener)
    : RecyclerView.Adapter<TeachersAdapter.TeacherHolder>() {

    private val mViewBinderHolder = ViewBinderHelper()
    /**
     * The list starts empty, so getItemCount returns zero until setData is first called.
     */
    private var mTeacherList: List<TeacherModel> = emptyList()

    init {
        mViewBinderHolder.setOpenOnlyOne(true)
    }

    /**
     * The given list is kept by reference, and notifyDataSetChanged rebinds every row.
     */
    fun setData(teachers: List<TeacherModel>) {
        mTeacherList = teachers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherHolder {
        return TeacherHolder(parent.context.inflateLayout(R.layout.holder_teachers))
    }

    override fun onBindViewHolder(holder: TeacherHolder?, position: Int) {
        holder?.bind(mTeacherList[position])
    }

    override fun getItemCount(): Int {
        return mTeacherList.size
    }

    inner class TeacherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(teacherModel: TeacherModel) {

            // The id string is the key ViewBinderHelper uses to restore this row's open or closed
            // state when the holder is reused for another teacher.
            mViewBinderHolder.bind(itemView.vSwipeLayout, teacherModel.id.toString())

            itemView.vTextTeacherName.text = teacherModel.nameFormat

            itemView.vTextTeacherInfo.text = teacherModel.info

            itemView.vLayoutBody.setOnClickListener {
                mOnSelectListener.onSelectedTeacher(teacherModel)
            }

            itemView.vLayoutRemove.setOnClickListener {
                mViewBinderHolder.closeLayout(teacherModel.id.toString())
                mOnSelectListener.onRemoveTeacher(teacherModel)
                //TODO Заменить
                (mTeacherList as MutableList<TeacherModel>).remove(teacherModel)
                notifyItemRemoved(position)
            }
        }

    }

    interface OnSelectListener {

        fun onSelectedTeacher(teacherModel: TeacherModel)

        fun onRemoveTeacher(teacherModel: TeacherModel)
    }
}
