/*
 * Declares the one callback through which a presenter delivers loaded templates.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.template

import com.arellomobile.mvp.MvpView

import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel

interface TemplateView : MvpView {
    fun onTemplateListLoaded(templates: List<TemplateModel>)
}
