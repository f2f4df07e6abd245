/*
 * Base for MVP fragments that can optionally supply a Toolbar. The default getToolbar returns
 * null, meaning the fragment has no toolbar.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.fragments

import android.content.Context
import android.support.v7.widget.Toolbar

import com.arellomobile.mvp.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment() {

    open fun getToolbar(activityContext: Context): Toolbar? {
        //implement me in your fragment
        return null
    }
}
