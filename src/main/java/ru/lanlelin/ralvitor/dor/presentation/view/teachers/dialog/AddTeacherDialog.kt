/*
 * Dialog fragment that creates a new teacher or edits an existing one. newInstance stores a
 * teacher id in the arguments, and onViewCreated reads it back. If the id is above -1, the teacher
 * is fetched asynchronously, mapped into the form model and written into the text fields. The
 * positive button checks the form, copies the field text into the same model, maps it back to a
 * Teacher and saves it. When the save completes, the dialog closes and the registered listener is
 * told.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.teachers.dialog

import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.adev.rxwrapper.util.observer
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherById
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalTeacher
import ru.lanlelin.ralvitor.dor.domain.model.Teacher
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper
import timber.log.Timber
import javax.inject.Inject

/**
 * Диалог создания нового или редактирования преподавателя
 */
class AddTeacherDialog : DialogFragment() {

    @Inject
    lateinit var mSaveTeacher: SaveLocalTeacher

    @Inject
    lateinit var mGetTeacherById: GetTeacherById

    @Inject
    lateinit var mTeacherMapper: TeacherMapper

    private var mTeacherAddedLisener: OnTeacherAddedListener? = null

    /**
     * Shared by loading and saving: when editing, the loaded model replaces this default, so
     * values the form never overwrites keep their loaded contents when saved.
     */
    private var mTeacherModel: TeacherModel = TeacherModel()

    companion object {
        const val TEACHER_ID = "teacher_id"
        // Marks "no teacher"; any id above it, including 0, is treated as an existing teacher to
        // load.
        const val NOT_TEACHER = -1

        /**
         * Создает нового диалог, в зависимоти от нужной операции (создание нового преподавателя или редактирование)
         */
        fun newInstance(teacherId: Int = NOT_TEACHER): AddTeacherDialog {
            val dialog = AddTeacherDialog()

            dialog.arguments = Bundle().also { bundle ->
                bundle.putInt(TEACHER_ID, teacherId)
            }

            return dialog
        }
    }

    init {
        // Runs at construction, before any lifecycle callback, so the lateinit use cases and
        // mapper are set before onViewCreated touches them.
        App.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.dialog_add_teacher, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when the key is absent, and 0 passes the check below, so instances are
        // expected to come from newInstance.
        val teacherId = arguments!!.getInt(TEACHER_ID)

        // With the default -1 nothing is loaded, and the form and model both start empty.
        if (teacherId > NOT_TEACHER) loadTeacherById(teacherId)

        this.view!!.findViewById<AppCompatButton>(R.id.vButtonNegative).setOnClickListener { dismiss() }
        this.view!!.findViewById<AppCompatButton>(R.id.vButtonPositive).setOnClickListener { saveData() }
    }

    private fun loadTeacherById(teacherId: Int) {
        // teacherId is passed to execute as the use-case parameter. A successful result replaces
        // the whole model before the form is refreshed.
        mGetTeacherById
                .asyncUseCase()
                .execute(observer({ teacher: Teacher ->
                    mTeacherModel = mTeacherMapper.map(teacher)
                    // The dialog may have been closed before the teacher arrived.
                    if (view != null) updateForm()
                }, { e -> Timber.e(e) }),
                        teacherId)
    }

    /**
     * Overwrites anything the user has already typed if the load finishes after editing has begun.
     */
    private fun updateForm() {
        view!!.findViewById<TextInputEditText>(R.id.vEditTextFirstName).setText(mTeacherModel.firstName)
        view!!.findViewById<TextInputEditText>(R.id.vEditTextLastName).setText(mTeacherModel.lastName)
        view!!.findViewById<TextInputEditText>(R.id.vEditTextPatronymic).setText(mTeacherModel.patronymic)
        view!!.findViewById<TextInputEditText>(R.id.vEditTextEmail).setText(mTeacherModel.email)
        view!!.findViewById<TextInputEditText>(R.id.vEditTextPhone).setText(mTeacherModel.phone)
        view!!.findViewById<TextInputEditText>(R.id.vEditTextAddress).setText(mTeacherModel.address)
        view!!.findViewById<TextInputEditText>(R.id.vEditTextTeacherInfo).setText(mTeacherModel.info)
    }

    private fun saveData() {
        if (inputDataIsCorrect()) {
            // The save is started only after the model holds the current field text. The second
            // callback takes no value; only there does the dialog close and the listener fire.
            // Errors are just logged, so a failed save leaves the dialog open.
            mSaveTeacher
                    .asyncUseCase()
                    .execute(observer({}, {
                        dismiss()
                        mTeacherAddedLisener?.onTeacherAdded()
                    }, { e -> Timber.e(e) }),
                            mTeacherMapper.reverseMap(mTeacherModel))
        }
    }

    /**
     * Besides checking the form, this copies every field into mTeacherModel, so saveData depends
     * on it running first. For example, first name "Ivan" with an empty last name passes. With
     * both empty, both fields show the error, the model is left untouched and false is returned. A
     * name of only spaces is not empty and passes.
     */
    private fun inputDataIsCorrect(): Boolean {
        // Форма отклоняется, только если не указаны ни имя, ни фамилия
        if (view!!.findViewById<TextInputEditText>(R.id.vEditTextLastName).text.isEmpty() &&
                view!!.findViewById<TextInputEditText>(R.id.vEditTextFirstName).text.isEmpty()) {
            view!!.findViewById<TextInputEditText>(R.id.vEditTextFirstName).error = getString(R.string.error_with_teacher_data_form)
            view!!.findViewById<TextInputEditText>(R.id.vEditTextLastName).error = getString(R.string.error_with_teacher_data_form)
            return false
        } else {
            mTeacherModel.firstName = view!!.findViewById<TextInputEditText>(R.id.vEditTextFirstName).text.toString()

            mTeacherModel.lastName = view!!.findViewById<TextInputEditText>(R.id.vEditTextLastName).text.toString()

            mTeacherModel.patronymic = view!!.findViewById<TextInputEditText>(R.id.vEditTextPatronymic).text.toString()

            mTeacherModel.phone = view!!.findViewById<TextInputEditText>(R.id.vEditTextPhone).text.toString()

            mTeacherModel.email = view!!.findViewById<TextInputEditText>(R.id.vEditTextEmail).text.toString()

            mTeacherModel.address = view!!.findViewById<TextInputEditText>(R.id.vEditTextAddress).text.toString()

            mTeacherModel.info = view!!.findViewById<TextInputEditText>(R.id.vEditTextTeacherInfo).text.toString()

            return true
        }
    }

    /**
     * Returns the dialog for chaining, for example newInstance(id).setOnAddedListener(listener).
     */
    fun setOnAddedListener(listener: OnTeacherAddedListener):AddTeacherDialog {
        mTeacherAddedLisener = listener
        return this
    }

    /**
     * Called after a completed save, whether the teacher was new or edited.
     */
    interface OnTeacherAddedListener {
        fun onTeacherAdded()
    }
}
