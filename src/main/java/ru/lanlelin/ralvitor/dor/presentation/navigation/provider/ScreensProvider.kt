/*
 * Turns screen keys into fragments. provideRootTabScreen finds a tab's first screen name, then
 * passes that name and the same data to provideScreen.
 */
package ru.lanlelin.ralvitor.dor.presentation.navigation.provider

import android.support.v4.app.Fragment

interface ScreensProvider {
    fun provideScreen(screenName: String, data: Any? = null): Fragment
    fun provideFirstTabScreenName(tabName: String): String
    fun provideRootTabScreen(tabName: String, data: Any? = null): Fragment {
        val firstScreenName = provideFirstTabScreenName(tabName)
        return provideScreen(firstScreenName, data)
    }
}
