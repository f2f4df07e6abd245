/*
 * Binds a list of teachers to check box rows and reports each check or uncheck to a listener. It
 * also writes the new state back into the teacher model, so rows rebuilt after scrolling show it
 * again.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.adapter

import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.pawegio.kandroid.inflateLayout

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel

/**
 * Teachers with a check box each; the check state is kept in TeacherModel.isChecked.
 */
class SubjectTeachersAdapter(private val mListener: OnSelectListener)
    : RecyclerView.Adapter<SubjectTeachersAdapter.TeacherHolder>() {

    private var mTeachers = emptyList<TeacherModel>()

    /**
     * Swaps in the given list as is and redraws every row; an empty list shows no rows.
     */
    fun setData(teachers: List<TeacherModel>) {
        mTeachers = teachers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherHolder =
            TeacherHolder(parent.context.inflateLayout(R.layout.holder_subject_teacher))

    override fun onBindViewHolder(holder: TeacherHolder?, position: Int) {
        holder?.bind(position, mTeachers[position])
    }

    override fun getItemCount(): Int = mTeachers.size

    inner class TeacherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(index: Int, teacher: TeacherModel) {
            itemView.findViewById<AppCompatCheckBox>(R.id.vCheckBoxTeacher).apply {
                // Cleared first so a recycled box does not report the previous row's state.
                setOnCheckedChangeListener(null)
                text = teacher.nameFormat
                // Set while no listener is attached, so restoring the saved state does not call
                // the listener.
                isChecked = teacher.isChecked
                setOnCheckedChangeListener { _, checked ->
                    teacher.isChecked = checked
                    // index is the position captured when the row was bound, and it is passed on
                    // unchanged.
                    if (checked) mListener.onSelectedTeacher(index, teacher)
                    else mListener.onUnselectedTeacher(index, teacher)
                }
            }
        }
    }

    interface OnSelectListener {
        /**
         * Called after the teacher's isChecked has already been updated.
         */
        fun onSelectedTeacher(index: Int, teacher: TeacherModel)
        fun onUnselectedTeacher(index: Int, teacher: TeacherModel)
    }
}
