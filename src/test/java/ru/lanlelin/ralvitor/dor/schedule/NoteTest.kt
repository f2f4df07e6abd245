/*
 * Tests SubjectDetailsDialog, opened by tapping a lesson in the schedule. Homework text and photos
 * are loaded, edited and saved as a note keyed by Note.NoteParams. A photo is added by tapping the
 * photo list's last row, choosing camera or gallery in PhotoSourceDialog, and answering the
 * started intent through the shadow activity. The note then shows in the day row as its text and a
 * photo count. The second test checks that a new note is keyed by the lesson's place in the day,
 * so one subject taught twice keeps two separate notes.
 */
package ru.lanlelin.ralvitor.dor.schedule

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.data.entity.mapper.NoteEntityMapper
import ru.lanlelin.ralvitor.dor.data.repository.NoteDataRepository
import ru.lanlelin.ralvitor.dor.domain.model.Note
import ru.lanlelin.ralvitor.dor.domain.model.Subject
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.PhotoSourceDialog
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog.SubjectDetailsDialog

class NoteTest : ScheduleBase() {

    private val notes = NoteDataRepository(NoteEntityMapper())
    /**
     * A lambda, so each use builds a fresh key: subject 1, date(1) and place 0 in the day.
     */
    private val params = { Note.NoteParams(1, date(1), 0) }

    /** Taps "add photo", picks a source and returns the request the app started. */
    private fun addPhoto(photos: RecyclerView, source: Int): Intent {
        rows(photos).last().performClick()
        dialog<PhotoSourceDialog>().view!!.findViewById<View>(source).performClick()
        settle()
        // The source choice starts an activity for result, and the shadow records its intent so
        // the test can answer it.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /** Holds a finger on the row past the long-press timeout, then lifts it. */
    private fun longPress(row: View) {
        fun touch(action: Int) = row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5f, 5f, 0))
        touch(MotionEvent.ACTION_DOWN)
        // Moves the main looper's clock on by a second, so the long-press timeout passes between
        // DOWN and UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_UP)
        settle()
    }

    @Test
    fun homeworkAndPhotosAreEditedSavedAndShown() {
        storeWeek(mapOf(1 to listOf(Subject(1, "Math"))))
        notes.addNote(Note(text = "old", params = params()))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        start()
        waitForWeek()
        // A long press must not open the details dialog; the plain tap below does.
        longPress(dayRows(1)[0])
        assertEquals(null, findDialog<SubjectDetailsDialog>())
        dayRows(1)[0].performClick()
        val view = dialog<SubjectDetailsDialog>().view!!
        assertEquals("Math", text(view, R.id.vTextHeadTitle))
        val homework = view.findViewById<EditText>(R.id.vEditTextHomeWork)
        waitFor("note loaded") { homework.text.toString() == "old" }
        homework.setText("read p. 7")
        val photos = view.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView)

        val camera = addPhoto(photos, R.id.vButtonCamera)
        val shot = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // The camera intent carries a content Uri in EXTRA_OUTPUT. An OK result with no data then
        // adds that same Uri.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE to "content", camera.action to shot.scheme)
        shadowOf(activity).receiveResult(camera, RESULT_OK, null)
        val picked = Uri.parse("content://media/external/images/media/5")
        // The same gallery Uri is picked twice. The second pick is refused with the already-added
        // snackbar, leaving the camera shot and one picked photo.
        repeat(2) {
            val gallery = addPhoto(photos, R.id.vButtonGalery)
            assertEquals(Intent.ACTION_PICK, gallery.action)
            shadowOf(activity).receiveResult(gallery, RESULT_OK, Intent().setData(picked))
        }
        snackbarAction(app.getString(R.string.notification_this_photo_alredy))
        // Two photos plus the last row that adds a photo make three rows.
        waitFor("two photos and add") { rows(photos).size == 3 }

        rows(photos)[0].findViewById<View>(R.id.vImagePhoto).performClick()
        val open = shadowOf(activity).nextStartedActivity
        // Tapping the first photo, the camera shot, opens it for viewing with read access granted
        // on its Uri.
        assertEquals(Intent.ACTION_VIEW to shot, open.action to open.data)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Removing the camera photo leaves only the picked Uri to be saved.
        rows(photos)[0].findViewById<View>(R.id.vButtonRemovePhoto).performClick()
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        waitFor("saved") {
            // Polled because saving finishes after the click; photos are stored as Uri strings.
            notes.getNoteByParas(params()).let { it.text == "read p. 7" && it.photos == listOf(picked.toString()) }
        }
        // The counter shows 1, the one photo left after the removal.
        waitFor("shown") { dayRows(1)[0].let { text(it, R.id.vTextSubjectNote) == "read p. 7" && text(it, R.id.vTextImageCounter) == "1" } }
    }

    @Test
    fun newNoteIsStoredForItsPlaceInTheDay() {
        // Math appears twice on day 1, so only the place in the day tells the two lessons apart.
        storeWeek(mapOf(1 to listOf(Subject(1, "Math"), Subject(1, "Math"))))
        start()
        waitForWeek()
        dayRows(1)[1].performClick()
        val view = dialog<SubjectDetailsDialog>().view!!
        view.findViewById<EditText>(R.id.vEditTextHomeWork).setText("ex 3")
        view.findViewById<View>(R.id.vButtonPositive).performClick()
        waitFor("shown") { dayRows(1).map { text(it, R.id.vTextSubjectNote) } == listOf("", "ex 3") }
        // Place 1 in the key is the second Math, the row that was tapped.
        assertEquals("ex 3", notes.getNoteByParas(Note.NoteParams(1, date(1), 1)).text)
    }
}
