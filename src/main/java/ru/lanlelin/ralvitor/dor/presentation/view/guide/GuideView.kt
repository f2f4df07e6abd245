/*
 * Declares the one callback through which a presenter hands the view its guide pages.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.guide

import com.arellomobile.mvp.MvpView

import ru.lanlelin.ralvitor.dor.presentation.models.GuideModel

/**
 * Guide View
 */
interface GuideView : MvpView {
    fun guideLoaded(pages: List<GuideModel>)
}
