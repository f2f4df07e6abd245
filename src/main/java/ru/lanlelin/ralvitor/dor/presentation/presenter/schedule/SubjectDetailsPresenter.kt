/*
 * Keeps one note being edited in a subject details dialog. It loads the note, takes text and photo
 * edits, and saves it. loadNote comes first and fills mNoteModel with the mapped note. Later edits
 * change that same object in place. onSaveNote maps it back and closes the dialog when the save
 * completes, or posts a notification when it fails. A load that delivers after edits replaces the
 * model, so those edits are lost.
 */
package ru.lanlelin.ralvitor.dor.presentation.presenter.schedule

import android.content.Context
import android.net.Uri

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.adev.rxwrapper.util.observer

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.common.rx.asyncUseCase
import ru.lanlelin.ralvitor.dor.data.common.rx.bus.ui.UiBus
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteById
import ru.lanlelin.ralvitor.dor.domain.iteractor.GetNoteByParams
import ru.lanlelin.ralvitor.dor.domain.iteractor.SaveLocalNote
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.presentation.event.NotificationEvent
import ru.lanlelin.ralvitor.dor.presentation.models.NoteModel
import ru.lanlelin.ralvitor.dor.presentation.models.mapper.NoteModelMapper
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SubjectDetailsView

import timber.log.Timber

@InjectViewState
class SubjectDetailsPresenter : MvpPresenter<SubjectDetailsView>() {

    @Inject
    lateinit var mUiBus: UiBus
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mNoteMapper: NoteModelMapper
    @Inject
    lateinit var mSaveNote: SaveLocalNote
    @Inject
    lateinit var mGetNoteById: GetNoteById
    @Inject
    lateinit var mGetNoteByParams: GetNoteByParams

    /**
     * Shared by every method. It is an empty NoteModel until a load delivers, and then it is the
     * object that edits change and saves read.
     */
    private var mNoteModel: NoteModel = NoteModel()

    init {
        // Injection runs in init so the lateinit fields are set before any method can use them;
        // otherwise reading them would throw.
        App.component.inject(this)
    }

    fun loadNote(noteId: Int, params: NoteModel.NoteParams) {
        // Sets params on the current model. A successful load then swaps in a new mapped model, so
        // these params last only until then.
        mNoteModel.params = params
        // -1 means no stored id: look the note up by its params instead
        if (noteId != -1)
            loadNoteById(noteId)
        else
            loadNoteByParams(params)
    }

    private fun loadNoteById(noteId: Int) {
        // On success the model is replaced whole and pushed to the view. Errors are only logged,
        // so the view keeps what it had.
        asyncUseCase(mGetNoteById)
                .execute(
                        observer(
                                onNext = {
                                    mNoteModel = mNoteMapper.map(it)
                                    viewState.noteLoaded(mNoteModel)
                                },
                                onError = { Timber.e(it) }
                        ),
                        noteId
                )
    }

    private fun loadNoteByParams(noteParams: NoteModel.NoteParams) {
        asyncUseCase(mGetNoteByParams)
                .execute(
                        observer(
                                onNext = {
                                    mNoteModel = mNoteMapper.map(it)
                                    viewState.noteLoaded(mNoteModel)
                                },
                                onError = { Timber.e(it) }
                        ),
                        Note.NoteParams(noteParams.parentId, noteParams.date, noteParams.position)
                )
    }

    fun onTextUpdate(text: String) {
        mNoteModel.text = text
    }

    fun onAddPhotoCamera(uri: Uri) {
        // Compares URI strings. Picking the same image twice posts a notice and leaves photos
        // unchanged.
        val hit = mNoteModel.photos.find { it == uri.toString() }
        if (hit != null)
            showAlredyMessage()
        else {
            mNoteModel.photos.add(uri.toString())
            // Sends the same model again so the view redraws with the added photo.
            viewState.noteLoaded(mNoteModel)
        }
    }

    fun onAddPhotoGalery(uri: Uri) {
        val hit = mNoteModel.photos.find { it == uri.toString() }
        if (hit != null)
            showAlredyMessage()
        else {
            mNoteModel.photos.add(uri.toString())
            viewState.noteLoaded(mNoteModel)
        }
    }

    fun onRemovePhoto(uri: String) {
        // An absent URI changes nothing. The view is not told here.
        mNoteModel.photos.remove(uri)
    }

    fun onSaveNote() {
        // Saves a reverse-mapped copy of the current model. The dialog closes only on completion;
        // on error it stays open and an error notice is posted.
        asyncUseCase(mSaveNote)
                .execute(
                        observer(
                                onNext = { },
                                onComplete = { viewState.closeDialog() },
                                onError = {
                                    Timber.e(it)
                                    val message = mContext.getString(R.string.notification_error_with_save_note)
                                    mUiBus.post(NotificationEvent(message))
                                }
                        ),
                        mNoteMapper.reverseMap(mNoteModel)
                )
    }

    /**
     * Posts the duplicate-photo notice through the UI bus instead of calling the view directly.
     */
    private fun showAlredyMessage() {
        val alredyMessage = mContext.getString(R.string.notification_this_photo_alredy)
        mUiBus.post(NotificationEvent(alredyMessage))
    }
}
