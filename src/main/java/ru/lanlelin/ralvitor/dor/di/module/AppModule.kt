/*
 * Hands out app-wide singletons taken from the App passed in: its application context, a private
 * preferences file and an analytics tracker built from an XML config.
 */
package ru.lanlelin.ralvitor.dor.di.module

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R

@Module
class AppModule(private val mApp: App) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return mApp.applicationContext
    }

    @Provides
    @Singleton
    fun provideSharedPreferances(): SharedPreferences {
        // Every call opens the same named file, and MODE_PRIVATE keeps it readable only by this
        // app.
        return mApp.getSharedPreferences("user_data", Context.MODE_PRIVATE)
    }

    /**
     * The tracking id is read from the tracker config in res/xml.
     */
    @Provides
    @Singleton
    fun provideTracker(): Tracker {
        return GoogleAnalytics.getInstance(mApp).newTracker(R.xml.global_tracker)
    }
}
