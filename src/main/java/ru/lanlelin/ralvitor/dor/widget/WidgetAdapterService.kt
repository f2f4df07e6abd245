/*
 * Creates a WidgetAdapter for each factory request, passing it the Intent whose extras hold the
 * rows.
 */
package ru.lanlelin.ralvitor.dor.widget

import android.content.Intent
import android.widget.RemoteViewsService

class WidgetAdapterService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetAdapter(applicationContext, intent)
    }
}
