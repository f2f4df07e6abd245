/*
 * Drives the schedule screen for one week at a time, chosen by a day offset that DateManager turns
 * into a period key. loadSchedule runs off the UI thread and builds the week in steps. It fetches
 * the week by period, fills each subject's homework text and photo count from its note, sets a
 * default call timetable and then per-day timetables, and finds today's index. It then hands the
 * result to the view on the UI thread. Edits change mWeek in place and go through saveWeek, which
 * reloads the schedule once the save finishes. A period with no stored week gets an empty week
 * saved, which also leads to a reload.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.pawegio.kandroid.runAsync
import com.pawegio.kandroid.runOnUiThread
import io.adev.rxwrapper.util.observer
import io.adev.rxwrapper.util.useCase
import javax.inject.Inject
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.DateManager
import ru.lanlelin.ralvitor.dor.data.common.UserData
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.data.common.weekDayIdList
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.domain.exception.WeekIsNullException
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetWeekByPeriod
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalWeek
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.event.ShowProgresEvent
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekDayModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekMapper
import ru.lanlelin.ralvitor.dor.presentation.navigation.Screens
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.ScheduleView
import ru.terrakok.cicerone.Router
import timber.log.Timber

@InjectViewState
class SchedulePresenter : MvpPresenter<ScheduleView>() {

    /**
     * Day offset passed to DateManager; nextOffset and previousOffset change it by 7, and
     * nowOffset resets it to 0.
     */
    private var mOffset: Int = 0
    /**
     * Toggled by switchEditMode; decides whether tapping a subject opens replace or details.
     */
    private var mEditMode: Boolean = false
    /**
     * Key for GetWeekByPeriod and the period of any empty week created; recomputed from mOffset on
     * every load.
     */
    internal var mPeriod: String
    /**
     * Null until a load finds a stored week; edits mutate this object and then save it whole.
     */
    internal var mWeek: WeekModel? = null

    @Inject lateinit var mContext: Context
    @Inject lateinit var mGetWeekByPeriod: GetWeekByPeriod
    @Inject lateinit var mGetCallByDay: GetCallListByDay
    @Inject lateinit var mGetNote: GetNoteByParams
    @Inject lateinit var mSaveWeek: SaveLocalWeek
    @Inject lateinit var mRouter: Router
    @Inject lateinit var mCallMapper: CallModelMapper
    @Inject lateinit var mWeekMapper: WeekMapper
    @Inject lateinit var mUserData: UserData
    /**
     * Same type as mUiBus: this one carries notifications, mUiBus carries progress show/hide.
     */
    @Inject lateinit var mRxBus: UiBus
    @Inject lateinit var mUiBus: UiBus


    init {
        // Must run before anything reads the lateinit fields, including the DateManager call
        // below.
        App.component.inject(this)
        mPeriod = DateManager().getWeekPeriod(mOffset)
    }

    /**
     * Запрашиваем неделю и потом получаем список заданий по каждому предмету. В конце создаем расписание звонков.
     *
     * @param needSearchCurrentDay заставит просмотреть список дней, найти текущий, передать его во view и обработать.
     * используется для перемотки к текущему дню.
     */
    fun loadSchedule(needSearchCurrentDay: Boolean = false) {
        // Recomputed first so an offset changed by next/previous/now takes effect in this load.
        mPeriod = DateManager().getWeekPeriod(mOffset)
        mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.SHOW))

        runAsync {
            // A period with no stored week must not show the week loaded before it.
            mWeek = null
            // The steps below read mWeek straight after this call, so they rely on this callback
            // having already run.
            mGetWeekByPeriod.useCase().execute(observer(
                    {mWeek = mWeekMapper.map(it)},
                    {
                        when(it) {
                            is WeekIsNullException -> { runOnUiThread{weekIsEmpty()} }
                            else -> {
                                it.printStackTrace()

                                val errorText = mContext.getString(R.string.error_with_loading_week_details)
                                mRxBus.post(NotificationEvent(errorText, NotificationEvent.SHORT))
                            }
                        }
                    }
            ), mPeriod)

            // Each note is looked up by subject id, the day's date and the subject's position in
            // that day; a failed lookup is only logged and leaves the subject unchanged.
            mWeek?.weekDays?.forEach { weekDayModel ->
                weekDayModel.subjects.forEachIndexed { positionInDay, subjectModel ->
                    mGetNote.useCase().execute(observer(
                            {subjectModel.homeWork = it.text
                            subjectModel.imageQuantity = it.photos.size},
                            {Timber.e(it)}),
                            Note.NoteParams(subjectModel.id, weekDayModel.date, positionInDay))
                }
            }

            // Calls for key 0 are applied to every day first as the default timetable.
            mGetCallByDay.useCase().execute(observer(
                    { calls -> mWeek?.weekDays?.forEach {
                        it.setCallPeriod(mCallMapper.map(calls)) }
                    },
                    { Timber.e(it) }),0)

            mWeek?.weekDays?.forEach { weekDayModel ->
                mGetCallByDay.useCase().execute(observer(
                        { if (it.isNotEmpty()) {
                            weekDayModel.setCallPeriod(mCallMapper.map(it))
                            }
                        },
                        { Timber.e(it) }),weekDayModel.weekDay)
            }

            // Stays null unless a search was asked for and some day's date equals today; with
            // several matches the last index wins.
            var currentDay: Int? = null
            if (needSearchCurrentDay) {
                mWeek?.weekDays?.forEachIndexed { index, weekDayModel ->
                    if (weekDayModel.date == DateManager().getNowDate()) currentDay = index
                }
            }

            runOnUiThread {
                if (mWeek != null) viewState.onWeekLoadedComplite(mWeek!!, currentDay)
                // Progress is hidden even when no week was loaded.
                mUiBus.post(ShowProgresEvent(ShowProgresEvent.ProgresStatus.HIDE))
            }
        }
    }

    /**
     * One placeholder day per id in weekDayIdList, each with its date for the current offset.
     */
    private fun createAndSaveEmptyWeek() {
        // For example, with mOffset 7 every placeholder gets its weekday's date in the following
        // week.
        val emptyWeekDays = weekDayIdList.map {
            WeekDayModel(DateManager().getWeekdayDate(it, mOffset),it)
        }

        saveWeek(WeekModel(mPeriod, emptyWeekDays))
    }

    fun saveWeek(weekModel: WeekModel) {
        // Works on the reverse-mapped domain copy; the callback that takes no argument reloads the
        // schedule after saving.
        mSaveWeek.asyncUseCase().execute(observer(
                {},
                {loadSchedule()},
                {it.printStackTrace()}),
                mWeekMapper.reverseMap(weekModel))
    }

    internal fun weekIsEmpty() {
        // The view is told first, then the placeholder week is saved, which triggers a reload.
        viewState.onWeekIsEmpty()
        createAndSaveEmptyWeek()
    }

    fun nextOffset() {
        mOffset += 7
        loadSchedule()
    }

    fun previousOffset() {
        mOffset -= 7
        loadSchedule()
    }

    fun nowOffset() {
        mOffset = 0
        loadSchedule(true)
    }

    fun onSubjectSelected(position:Int, weekDay:Int, subject: SubjectModel) {
        // Edit mode opens the replace dialog; otherwise details get the day's date and the
        // subject's position.
        if (mEditMode) viewState.showReplaceSubject(position, weekDay)
        else if (mWeek != null) viewState.showSubjectDetails(subject,
                mWeek!!.getWeekday(weekDay)!!.date, position)
    }

    fun onSubjectLongSelected(subject: SubjectModel) {
        if (mEditMode) {

        }
    }

    fun onSubjectAddSelected(weekDay: Int) {
        viewState.showAddSubject(weekDay)
    }

    fun onAddSubject(weekDay: Int, subject: SubjectModel) {
        mWeek?.addNewSubject(weekDay, subject)
        // Saving the whole week reloads it, so notes and call times are rebuilt too.
        if (mWeek != null) saveWeek(mWeek!!)
    }

    fun onReplaceSubject(weekDay:Int, oldSubjectPosition: Int, newSubject: SubjectModel) {
        mWeek?.replaceSubject(weekDay, oldSubjectPosition, newSubject)

        if (mWeek != null) saveWeek(mWeek!!)
    }

    fun onRemoveSubject(weekDay: Int, position: Int) {
        if (mWeek != null) {
            (mWeek?.getWeekday(weekDay)?.subjects as ArrayList<SubjectModel>).removeAt(position)
            if (mWeek != null) saveWeek(mWeek!!)
        }
    }

    fun onSwitchToAddSubjectMenu() {
        mRouter.navigateTo(Screens.SUBJECTS)
    }

    fun switchEditMode() {
        mEditMode = !mEditMode
        checkEditMode()
    }

    private fun checkEditMode() {
        if (mEditMode) viewState.turnOnEditMode()
        else viewState.turnOffEditMode()
    }

    fun onSelectTemplateSelected() {
        viewState.showDialogSelectTemplate()
    }

    fun onTemplateSelected(template: TemplateModel) {
        if (mWeek != null) {
            // Each template day takes the date of the current week's day at the same index, so the
            // template can have no more days than mWeek.
            template.days.forEachIndexed {index, weekDay->
                weekDay.date = mWeek!!.weekDays[index].date
            }

            // The template's day objects themselves become the week's days.
            mWeek?.weekDays = template.days
            saveWeek(mWeek!!)
        }
    }

    fun onSaveTemplateSelected() {
        if (mWeek != null) viewState.showDialogSaveTemplate(mWeek!!)
    }

    fun onTemplateIsSaved(name: String) {
            // The template name is inserted into the string resource; the event uses its default
            // duration.
            val notification = mContext.getString(R.string.notification_template_was_be_saved, name)
            mRxBus.post(NotificationEvent(notification))
    }
}
