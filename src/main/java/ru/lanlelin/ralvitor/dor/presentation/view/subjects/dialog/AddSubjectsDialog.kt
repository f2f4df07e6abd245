/*
 * A dialog for creating or editing a subject: its name, classroom, info and a set of chosen
 * teachers. When the view is created, it sets up the teacher adapter, whose select and unselect
 * callbacks keep mSelectedTeacher up to date. It then starts loading the teacher list on a
 * background thread and, if a subject id above -1 was passed, loads that subject's details too.
 * Both results are applied on the UI thread and meet in checkTeacherList, which ticks the chosen
 * teachers in the shown list. Saving checks the form, copies the fields into mSubject, runs the
 * save use case, and on completion dismisses the dialog and tells the optional listener.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.subjects.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pawegio.kandroid.runAsync
import com.pawegio.kandroid.runOnUiThread

import io.adev.rxwrapper.util.observer
import io.adev.rxwrapper.util.useCase

import kotlinx.android.synthetic.main.dialog_add_subject.*

import timber.log.Timber

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetSubjectDetails
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetTeacherList
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalSubject
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.TeacherModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.SubjectMapper
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.TeacherMapper
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.view.subjects.adapter.SubjectTeachersAdapter
import ru.terrakok.cicerone.Router

class AddSubjectsDialog: DialogFragment() {

    @Inject
    lateinit var mRouter: Router

    @Inject
    lateinit var mGetSubjectDetails: GetSubjectDetails

    @Inject
    lateinit var mSaveSubject: SaveLocalSubject

    @Inject
    lateinit var mGetTeacherList: GetTeacherList

    @Inject
    lateinit var mSubjectMapper: SubjectMapper

    @Inject
    lateinit var mTeacherMapper: TeacherMapper

    /**
     * Injection runs at construction, so every injected field is set before any lifecycle callback
     * uses it.
     */
    init {
        App.component.inject(this)
    }

    companion object {
        /**
         * With the default NOT_SUBJECT the dialog creates a new subject; any larger id makes it
         * load and edit that subject. The id goes into the arguments bundle, which Android
         * restores when the fragment is recreated.
         */
        fun newInstance(subjectId: Int = NOT_SUBJECT): AddSubjectsDialog {
            val fragment = AddSubjectsDialog()
            val args = Bundle().apply {
                putInt(SUBJECT_ID, subjectId)
            }
            fragment.arguments = args
            return fragment
        }

        const val NOT_SUBJECT = -1
        const val SUBJECT_ID = "subject_id"
    }

    private lateinit var mTeacherAdapter: SubjectTeachersAdapter
    /**
     * Teachers currently ticked. The adapter callbacks change it, and updateForm replaces it with
     * the loaded subject's teachers.
     */
    private var mSelectedTeacher: ArrayList<TeacherModel> = ArrayList()
    /**
     * Starts as an empty model for a new subject and is replaced by the mapped details when
     * editing. Its fields are filled from the form only when saving.
     */
    private var mSubject: SubjectModel = SubjectModel()
    private var mTeacherList: List<TeacherModel> = emptyList()
    private var mSubjectAddedListener: OnSubjectAddedListener? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.dialog_add_subject, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSubject.teachers = ArrayList()
        mTeacherAdapter = SubjectTeachersAdapter(object : SubjectTeachersAdapter.OnSelectListener {
            override fun onSelectedTeacher(index: Int, teacher: TeacherModel) {
                mSelectedTeacher.add(teacher)
            }

            override fun onUnselectedTeacher(index: Int, teacher: TeacherModel) {
                // Matches by id, not by object identity, so a teacher taken from the loaded
                // subject is removed even though the adapter passes a different instance. Every
                // entry with that id is dropped.
                mSelectedTeacher.removeAll { it.id == teacher.id }
            }

        })

        vRecyclerView.layoutManager = LinearLayoutManager(context)
        vRecyclerView.adapter = mTeacherAdapter

        // Opening the teachers screen closes the dialog, so any unsaved input is lost.
        vButtonAddTeacher.setOnClickListener { mRouter.navigateTo(Screens.TEACHERS); dismiss() }
        vButtonNegative.setOnClickListener { dismiss() }
        vButtonPositive.setOnClickListener { saveData() }

        val currentSubject = arguments.getInt(SUBJECT_ID)

        // The two loads finish in no fixed order. That is why each result is posted back to the UI
        // thread and merged in checkTeacherList.
        runAsync {
            loadTeacherList()
            // For example, id 5 loads its details, while the default -1 skips loading and leaves
            // an empty new subject.
            if (currentSubject > NOT_SUBJECT)  loadSubjectDetails(currentSubject)
        }
    }

    private fun loadSubjectDetails(subjectId: Int) {
        mGetSubjectDetails
                .useCase()
                .execute(
                        observer(
                                {
                                    runOnUiThread {
                                        // The dialog may have been closed before the load finished.
                                        if (view == null) return@runOnUiThread
                                        mSubject = mSubjectMapper.map(it)
                                        updateForm()
                                    }
                                },
                                {
                                    Timber.e(it)
                                }
                        ),
                        subjectId
                )
    }

    fun updateForm() {
        vEditTextSubjectName.setText(mSubject.name)
        vEditTextSubjectClass.setText(mSubject.classRoom)
        vEditTextSubjectInfo.setText(mSubject.info)
        // From here on the selection is the loaded subject's own list object, so later ticks and
        // unticks change mSubject.teachers directly.
        mSelectedTeacher = mSubject.teachers as ArrayList<TeacherModel>
        checkTeacherList()
    }

    private fun saveData() {
        // inputDataIsCorrect runs first and fills mSubject. Only then is reverseMap evaluated as
        // the argument, so the saved entity holds the current form values.
        if (inputDataIsCorrect()) asyncUseCase(mSaveSubject)
                .execute(
                        observer(
                                { },
                                {
                                    // Runs on completion; emitted items are ignored. The listener
                                    // is told only after a successful save, and a failure is just
                                    // logged, leaving the dialog open.
                                    dismiss()
                                    mSubjectAddedListener?.onSubjectAdded()
                                },
                                {
                                    Timber.e(it)
                                }
                        ),
                        mSubjectMapper.reverseMap(mSubject)
                )
    }

    private fun loadTeacherList() {
        mGetTeacherList
                .useCase()
                .execute(
                        observer(
                                {
                                    runOnUiThread {
                                        if (view == null) return@runOnUiThread
                                        mTeacherList = mTeacherMapper.map(it)
                                        checkTeacherList()
                                    }
                                },
                                { Timber.e(it) }
                        )
                )
    }

    fun checkTeacherList() {
        mSelectedTeacher.forEach {
            // Checked flags land only on teachers already in mTeacherList. If the details arrive
            // before the teacher list, they are marked when the list comes.
            mTeacherList.firstOrNull { element -> element.id == it.id }?.isChecked = true
        }
        mTeacherAdapter.setData(mTeacherList)
        // The add-teacher shortcut shows only when no teachers exist to choose from.
        if (mTeacherList.isNotEmpty()) vButtonAddTeacher.visibility = View.GONE
        else vButtonAddTeacher.visibility = View.VISIBLE
    }

    private fun inputDataIsCorrect(): Boolean {
        // Only the name is required. An empty name shows an error and blocks the save, while the
        // classroom and info may stay empty.
        if (vEditTextSubjectName.text.isEmpty()) {
            vEditTextSubjectName.error = getString(R.string.fragment_subjects_error_name)
            return false
        }
        mSubject.name = vEditTextSubjectName.text.toString()
        mSubject.teachers = mSelectedTeacher
        mSubject.classRoom = vEditTextSubjectClass.text.toString()
        mSubject.info = vEditTextSubjectInfo.text.toString()
        return true
    }

    /**
     * Returns the dialog itself, so it can be chained after newInstance.
     */
    fun setOnAddedListener(listener: OnSubjectAddedListener): AddSubjectsDialog {
        mSubjectAddedListener = listener
        return this
    }

    interface OnSubjectAddedListener {
        fun onSubjectAdded()
    }
}
