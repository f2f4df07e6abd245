/*
 * Contract for the subject-details view: receive a loaded note, or close the dialog, both queued.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.lanlelin.ralvitor.dor.presentation.models.NoteModel

interface SubjectDetailsView : MvpView {

    @StateStrategyType(AddToEndStrategy::class)
    fun noteLoaded(note: NoteModel)

    @StateStrategyType(AddToEndStrategy::class)
    fun closeDialog()

}
