/*
 * Sets up process-wide services when the application starts: crash reporting through Fabric, the
 * Dagger dependency graph and the Realm database. onCreate runs these steps in a fixed order, and
 * the built component is kept in a static field so other code can reach the graph.
 */
package ru.lanlelin.ralvitor.dor

import android.app.Application
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration
import ru.lanlelin.ralvitor.dor.di.component.AppComponent
import ru.lanlelin.ralvitor.dor.di.component.DaggerAppComponent
import ru.lanlelin.ralvitor.dor.di.module.AppModule
import ru.lanlelin.ralvitor.dor.di.module.DataModule
import ru.lanlelin.ralvitor.dor.di.module.NavigationModule
import timber.log.Timber

class App : Application() {

    companion object {
        /**
         * Set only by initAppComponent, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var component: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        initAppComponent()
        initTimber()
        initRealm()
        initStetho()
    }

    private fun initTimber() {
    }

    private fun initStetho() {
    }

    private fun initAppComponent() {
        // AppModule is handed this Application instance, while the other two modules take no
        // arguments.
        component = DaggerAppComponent
                .builder()
                .appModule(AppModule(this))
                .dataModule(DataModule())
                .navigationModule(NavigationModule())
                .build()
    }

    private fun initRealm() {
        // Realm.init must run before the default configuration is set or any Realm is opened, and
        // the configuration keeps every builder default.
        Realm.init(this)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
    }

    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        }

        companion object {
            private val CRASHLYTICS_KEY_PRIORITY = "priority"
            private val CRASHLYTICS_KEY_TAG = "tag"
            private val CRASHLYTICS_KEY_MESSAGE = "message"
        }
    }
}
