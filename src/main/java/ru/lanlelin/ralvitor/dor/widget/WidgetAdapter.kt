/*
 * Supplies rows for an app widget's collection view. When the host signals a data change, it
 * rebuilds a list of SubjectModel entries from parallel string lists in its Intent, and getViewAt
 * then fills one holder_widget row per entry.
 */
package ru.lanlelin.ralvitor.dor.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.SubjectModel

class WidgetAdapter(
    private val context: Context,
    private val mIntent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Rebuilt by onDataSetChanged and read by getCount and getViewAt.
     */
    private val mData: ArrayList<SubjectModel> = ArrayList()

    override fun onCreate() {}

    override fun onDataSetChanged() {
        mData.clear()
        // Without a postfix extra the list stays empty, so getCount returns 0.
        val postfix = mIntent.getIntExtra(SubjectModel.KEY_POSTFIX, -1)
        if (postfix != -1) {
            val names = mIntent.getStringArrayListExtra("${SubjectModel.KEY_NAME}$postfix")
            var i = 0
            for (name: String in names) {
                // Entry i pairs the i-th name, note and time, so the note and time lists must be
                // at least as long as the names list.
                val task = mIntent.getStringArrayListExtra("${SubjectModel.KEY_NOTE}$postfix")[i]
                // The time string is stored as classRoom, which getViewAt shows in the classRoom
                // view.
                val time = mIntent.getStringArrayListExtra("${SubjectModel.KEY_TIME}$postfix")[i]
                mData.add(
                    SubjectModel(
                        name = name,
                        homeWork = task,
                        classRoom = time
                    )
                )
                i++
            }
        }
    }

    override fun onDestroy() {}

    override fun getCount(): Int {
        return mData.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        return RemoteViews(context.packageName, R.layout.holder_widget).also { remote ->
            remote.setTextViewText(R.id.name, mData[position].name)
            remote.setTextViewText(R.id.task, mData[position].homeWork)
            remote.setTextViewText(R.id.classRoom, mData[position].classRoom)
        }
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids are list positions, which hasStableIds reports as stable.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
