/*
 * Renders a home-screen widget that lists today's subjects from the current week's schedule. A
 * broadcast reaches onReceive, which injects the use cases and lets the base class dispatch to
 * onUpdate. onUpdate calls loadWeekData for each widget id. loadWeekData, on a background thread,
 * loads the week into mWeek, fills in each subject's note and the call times, then builds
 * RemoteViews and pushes them on the UI thread. The two view builders read the shared mWeek and
 * mNowDate, so these must be set before the views are built.
 */
package ru.lanlelin.ralvitor.dor.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.pawegio.kandroid.runAsync
import com.pawegio.kandroid.runOnUiThread

import io.adev.rxwrapper.util.observer
import io.adev.rxwrapper.util.useCase

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.DateManager
import ru.lanlelin.ralvitor.dor.domain.exception.WeekIsNullException
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetCallListByDay
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetWeekByPeriod
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.presentation.common.WeekDayIdMapper
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel
import ru.lanlelin.ralvitor.dor.presentation.models.WeekModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.CallModelMapper
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.WeekMapper
import ru.lanlelin.ralvitor.dor.presentation.view.main.activity.MainActivity

import timber.log.Timber

class ScheduleWidget : AppWidgetProvider() {

    companion object {
        /**
         * Action strings for broadcasts sent back to this provider; in this class only
         * RECEIVE_UPDATE is attached to a button.
         */
        private const val RECEIVE_BACK = "receive_back"
        private const val RECEIVE_UPDATE = "receive_update"
        private const val RECEIVE_NEXT = "receive_next"
    }


    /**
     * The injected use cases and mappers are lateinit and are filled only by App.component.inject
     * in onReceive, so reading any of them earlier throws.
     */
    @Inject
    lateinit var mGetCallByDay: GetCallListByDay
    @Inject
    lateinit var mCallMapper: CallModelMapper

    @Inject
    lateinit var mWeekMapper: WeekMapper

    @Inject
    lateinit var mGetWeekByPeriod: GetWeekByPeriod

    @Inject
    lateinit var mGetNote: GetNoteByParams

    /**
     * The week offset passed to DateManager; nothing here changes it from 0.
     */
    private var mOffset = 0

    private var mPeriod: String

    private var mNowDate: String

    /**
     * Cached result of the last week load; it stays null until a load succeeds, and both view
     * builders branch on it.
     */
    private var mWeek: WeekModel? = null

    init {
        // Computed at construction so that a broadcast handled through RECEIVE_UPDATE, which skips
        // onUpdate, still has a period and a date.
        mPeriod = DateManager().getWeekPeriod(mOffset)
        mNowDate = DateManager().getNowDate()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // Recomputed on each update so that a long-lived instance does not keep a stale week or
        // day.
        mPeriod = DateManager().getWeekPeriod(mOffset)
        mNowDate = DateManager().getNowDate()

        appWidgetIds?.forEach{
            loadWeekData(context,it,appWidgetManager)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Builds the "no subjects" layout; the title is set only when a week is cached, and the header
     * and update button are wired the same way as in the filled layout.
     */
    private fun getEmplyRemotedView(context: Context, widgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_widget)


        if(mWeek != null){
            // Throws if mWeek has no weekday whose date equals mNowDate.
            val weekDay = mWeek!!.getWeekdayByDate(mNowDate)
            val weekDayId = weekDay!!.weekDay
            val weekDayTextId = WeekDayIdMapper.mapToTextId(weekDayId)
            views.setTextViewText(R.id.vTextWidgetTitle, context.getString(weekDayTextId))
        }

        views.setViewVisibility(R.id.vTextSubjectListEmpty, View.VISIBLE)

        val adapter = Intent(context, WidgetAdapterService::class.java)
        adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Intent.filterEquals ignores extras, so the intent is encoded into its data URI; this
        // makes adapter intents for different widget ids count as distinct.
        adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.vListView, adapter)

        val openIntent = Intent(context, MainActivity::class.java)
        val pIntent = PendingIntent.getActivity(context, 0, openIntent, 0)
        views.setOnClickPendingIntent(R.id.vPlaceWidgetHeader, pIntent)

        val updIntent = Intent(context, ScheduleWidget::class.java)
        updIntent.action = RECEIVE_UPDATE
        updIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The widget id is used as the request code, so each widget gets its own update
        // PendingIntent carrying its own id extra.
        val  updPIntent = PendingIntent.getBroadcast(context, widgetId, updIntent, 0)
        views.setOnClickPendingIntent(R.id.vButtonUpdate, updPIntent)

        return views
    }

    /**
     * Requires a non-null mWeek and a weekday that matches mNowDate; callers check mWeek first.
     */
    private fun getUpdatedRemoteView(context: Context, widgetId: Int): RemoteViews {
        val weekDay = mWeek!!.getWeekdayByDate(mNowDate)
        val weekDayId = weekDay!!.weekDay
        val weekDayTextId = WeekDayIdMapper.mapToTextId(weekDayId)

        val views: RemoteViews
        // A day with no subjects falls back to the empty layout rather than an empty list.
        if(weekDay.subjects.isEmpty()){
            views = getEmplyRemotedView(context,widgetId)
        }
        else{
            views = RemoteViews(context.packageName, R.layout.layout_widget)
            views.setTextViewText(R.id.vTextWidgetTitle, context.getString(weekDayTextId))
            views.setViewVisibility(R.id.vTextSubjectListEmpty, View.GONE)

            val adapter = Intent(context, WidgetAdapterService::class.java)

            // A value from 0 to 999, for example 0.4567 gives 456 and keys such as KEY_NAME +
            // "456"; it is stored under KEY_POSTFIX so the reader can rebuild the keys, and it
            // changes the extras and therefore the data URI built below.
            val postfix: Int = (Math.random() * 1000).toInt()
            adapter.putExtra(SubjectModel.KEY_POSTFIX,postfix)

            // The three lists are parallel: index i of names, notes and times all describe the
            // i-th subject of the day.
            adapter.putStringArrayListExtra("${SubjectModel.KEY_NAME}$postfix",ArrayList(weekDay.subjects.map { it.name }))
            adapter.putStringArrayListExtra("${SubjectModel.KEY_NOTE}$postfix",ArrayList(weekDay.subjects.map { it.homeWork }))
            adapter.putStringArrayListExtra("${SubjectModel.KEY_TIME}$postfix",ArrayList(weekDay.subjects.map { it.timePeriod }))

            adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

            adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.vListView, adapter)

            val openIntent = Intent(context, MainActivity::class.java)
            val pIntent = PendingIntent.getActivity(context, 0, openIntent, 0)
            views.setOnClickPendingIntent(R.id.vPlaceWidgetHeader, pIntent)

            val updIntent = Intent(context, ScheduleWidget::class.java)
            updIntent.action = RECEIVE_UPDATE
            updIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            val  updPIntent = PendingIntent.getBroadcast(context, widgetId, updIntent, 0)
            views.setOnClickPendingIntent(R.id.vButtonUpdate, updPIntent)
        }

        return views
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injected when a broadcast arrives, not at construction: a host may create the receiver
        // before App.onCreate has built the component.
        App.component.inject(this)
        // Injection has to come first, because the base onReceive dispatches APPWIDGET_UPDATE to
        // onUpdate, which uses the injected fields.
        super.onReceive(context, intent)
        when(intent.action){
            RECEIVE_BACK -> {
            }
            RECEIVE_UPDATE -> {
                // A broadcast without an id is ignored. An intent with no extras at all throws here.
                val widgetId = intent.extras!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                // Reloads only that widget, with no manager passed, so the views are pushed
                // through AppWidgetManager.getInstance.
                if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
                    loadWeekData(context,widgetId)
            }
            RECEIVE_NEXT -> {}
        }
    }

    /**
     * Without a manager, the view is first applied to every instance of this provider and then
     * again to widgetId together with a list refresh; with a manager, only widgetId is updated.
     */
    fun weekIsEmpty(context: Context, widgetId: Int, appWidgetManager: AppWidgetManager? = null) {
        with(getEmplyRemotedView(context,widgetId)) views@{
            if(appWidgetManager == null){
                val thisWidget = ComponentName(
                    context, ScheduleWidget::class.java
                )
                val manager = AppWidgetManager.getInstance(context)
                manager.updateAppWidget(thisWidget, this)

                with(AppWidgetManager.getInstance(context)){
                    updateAppWidget(widgetId, this@views)
                    notifyAppWidgetViewDataChanged(widgetId, R.id.vListView)
                }
            }
            else{
                appWidgetManager.updateAppWidget(widgetId, this)
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.vListView)
            }

        }
    }

    /**
     * Shows the filled or empty layout depending on whether the load left a week in mWeek.
     */
    fun weekWasBeLoaded(context: Context, widgetId: Int, appWidgetManager: AppWidgetManager? = null) {
        if(mWeek == null){
            weekIsEmpty(context,widgetId,appWidgetManager)
        }else{
            with(getUpdatedRemoteView(context,widgetId)) views@{
                if(appWidgetManager == null){
                    val thisWidget = ComponentName(
                        context, ScheduleWidget::class.java
                    )
                    val manager = AppWidgetManager.getInstance(context)
                    manager.updateAppWidget(thisWidget, this)

                    with(AppWidgetManager.getInstance(context)){
                        updateAppWidget(widgetId, this@views)
                        notifyAppWidgetViewDataChanged(widgetId, R.id.vListView)
                    }
                }
                else{
                    appWidgetManager.updateAppWidget(widgetId, this)
                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.vListView)
                }

            }
        }
    }

    /**
     * The steps run in sequence on one background thread: week, notes, default call times, per-day
     * call times, then rendering on the UI thread.
     */
    fun loadWeekData(context: Context, widgetId: Int, appWidgetManager: AppWidgetManager? = null) {
        runAsync {
            mGetWeekByPeriod.useCase().execute(
                observer(
                    {
                        mWeek = mWeekMapper.map(it)
                    },
                    {
                        // Only a missing week renders the empty view at once; other errors are
                        // printed and the method goes on.
                        if(it is WeekIsNullException){
                            runOnUiThread {
                                weekIsEmpty(context,widgetId,appWidgetManager)
                            }
                        }
                        else{
                            it.printStackTrace()
                        }
                    }
                ),
                mPeriod
            )

            // Each subject's note is looked up by subject id, the day's date and the subject's
            // index within that day; the matching subject's homework text and photo count are then
            // overwritten.
            mWeek?.weekDays?.forEach { weekDay ->
                weekDay.subjects.forEachIndexed { position, subjectModel ->
                    with(mGetNote){
                        useCase().execute(
                            observer(
                                {
                                    subjectModel.homeWork = it.text
                                    subjectModel.imageQuantity = it.photos.size
                                },
                                { error -> Timber.e(error) }
                            ),
                            Note.NoteParams(subjectModel.id, weekDay.date, position)
                        )
                    }
                }
            }


            // The call schedule for day 0 is applied to every day as a default.
            mGetCallByDay.useCase().execute(
                observer(
                    {
                        mWeek?.weekDays?.forEach { day ->
                            day.setCallPeriod(mCallMapper.map(it))
                        }
                    },
                    { Timber.e(it) }
                ),
                0
            )

            // A per-day call schedule replaces the default only when it is non-empty; for example,
            // a day whose query returns an empty list keeps the day-0 times.
            mWeek?.weekDays?.forEach { weekDay ->
                mGetCallByDay.useCase().execute(
                    observer(
                        {
                            if (it.isNotEmpty())
                                weekDay.setCallPeriod(mCallMapper.map(it))
                        },
                        { Timber.e(it) }
                    ),
                    weekDay.weekDay
                )

            }

            // Rendering runs on the UI thread even when the week failed to load, because
            // weekWasBeLoaded falls back to the empty view when mWeek is null.
            runOnUiThread{
                weekWasBeLoaded(context,widgetId,appWidgetManager)
            }
        }
    }
}
