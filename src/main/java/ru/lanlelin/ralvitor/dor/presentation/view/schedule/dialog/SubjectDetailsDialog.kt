/*
 * Shows a dialog for editing a subject's note, made of homework text and a horizontal strip of
 * photos. Text edits and photo additions or removals go to SubjectDetailsPresenter, which loads
 * the note through loadNote and pushes it back through noteLoaded. Adding a photo runs a chain: a
 * camera permission, then a storage permission, then a source picker, then onActivityResult, which
 * hands the chosen URI to the presenter. The save and cancel listeners live only in instance
 * fields, not in the arguments Bundle, so a fragment that the system recreates starts with the
 * empty default listeners.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.dialog

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import javax.inject.Inject

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.common.PERMISSION_REQUEST_CAMERA
import ru.lanlelin.ralvitor.dor.presentation.common.PERMISSION_REQUEST_STORAGE
import ru.lanlelin.ralvitor.dor.presentation.common.RESULT_LOAD_IMAGE_FROM_CAMERA
import ru.lanlelin.ralvitor.dor.presentation.common.RESULT_LOAD_IMAGE_FROM_GALLERY
import ru.lanlelin.ralvitor.dor.presentation.common.generateFileUri
import ru.lanlelin.ralvitor.dor.presentation.models.NoteModel
import ru.lanlelin.ralvitor.dor.presentation.presenter.schedule.SubjectDetailsPresenter
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.SubjectDetailsView
import ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter.NotePhotoAdapter

class SubjectDetailsDialog : MvpAppCompatDialogFragment(), SubjectDetailsView {

    companion object {
        private const val PARENT_ID = "parent_id"
        private const val PARAMS = "params"
        private const val TITLE = "title"

        /**
         * parentId, params and title go into the arguments Bundle, which onViewCreated reads back.
         * params is stored with putSerializable, so NoteParams must be Serializable. The two
         * listeners are assigned straight to the new instance.
         */
        fun newInstance(parentId: Int = -1, title: String = "", params: NoteModel.NoteParams, saveListener: () -> Unit = {}, cancelListener: () -> Unit = {}): SubjectDetailsDialog {
            val dialog = SubjectDetailsDialog()
            val args = Bundle()
            args.putInt(PARENT_ID, parentId)
            args.putSerializable(PARAMS, params)
            args.putString(TITLE, title)
            dialog.arguments = args
            dialog.mOnSavedListener = saveListener
            dialog.mOnCanceledListener = cancelListener
            return dialog
        }
    }

    @Inject
    lateinit var mAppContext: Context

    @InjectPresenter
    lateinit var mPresenter: SubjectDetailsPresenter

    /**
     * Null until a camera capture is started; if it is still null when a camera result arrives,
     * that result is ignored.
     */
    private var mLastPhotoUri: Uri? = null

    /**
     * Assigned in onViewCreated before loadNote is called, so noteLoaded can rely on it.
     */
    private lateinit var mPhotoAdapter: NotePhotoAdapter

    private var mOnSavedListener: () -> Unit = {}
    private var mOnCanceledListener: () -> Unit = {}

    /**
     * Snaps the photo strip so an item aligns with the start edge; it is attached to the
     * RecyclerView once in onViewCreated.
     */
    private val mSnapHelper = GravitySnapHelper(Gravity.START)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_subject_details, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // Every change reaches the presenter with the field's full current text, including the
        // setText call in noteLoaded, since setText also fires this watcher.
        getView()!!.findViewById<EditText>(R.id.vEditTextHomeWork).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPresenter.onTextUpdate(getView()!!.findViewById<EditText>(R.id.vEditTextHomeWork).text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The save listener runs in closeDialog, once the presenter's save has completed.
        getView()!!.findViewById<AppCompatButton>(R.id.vButtonPositive).setOnClickListener {
            mPresenter.onSaveNote()
        }
        // Cancel never calls the presenter; it runs the caller's cancel listener and then
        // dismisses.
        getView()!!.findViewById<AppCompatButton>(R.id.vButtonNegative).setOnClickListener {
            mOnCanceledListener.invoke()
            dismiss()
        }
        // These reads throw if the dialog was created without newInstance, because arguments would
        // then be null.
        val params = arguments!!.getSerializable(PARAMS) as NoteModel.NoteParams
        val parentId = arguments!!.getInt(PARENT_ID)
        val title = arguments!!.getString(TITLE, "")
        getView()!!.findViewById<TextView>(R.id.vTextHeadTitle).text = title
        mPhotoAdapter = NotePhotoAdapter(object : NotePhotoAdapter.OnSelectListener {
            override fun onRemoveSelectListener(uri: String, position: Int) {
                // Only the URI is forwarded; the adapter position is ignored.
                mPresenter.onRemovePhoto(uri)
            }

            override fun onSelectListener(uri: String, position: Int) {
                // Opens the photo in an external viewer and grants it read access to the URI; if
                // no installed app can view images, startActivity throws.
                startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    setDataAndType(Uri.parse(uri), "image/*")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                })
            }

            override fun onAddPhotoSelected() {
                checkPermissions()
            }
        })
        getView()!!.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getView()!!.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView).adapter = mPhotoAdapter
        mSnapHelper.attachToRecyclerView(getView()!!.findViewById<RecyclerView>(R.id.vHorizontalRecyclerView))
        // The loaded note comes back asynchronously through noteLoaded.
        mPresenter.loadNote(parentId, params)
    }

    /**
     * Replaces both the edit text and the whole photo list with the note's current contents.
     */
    override fun noteLoaded(note: NoteModel) {
        getView()!!.findViewById<EditText>(R.id.vEditTextHomeWork).setText(note.text)
        mPhotoAdapter.setData(note.photos)
    }

    /**
     * Asks for one permission at a time: camera first, then storage. Each grant calls this method
     * again, and the picker opens only once both are granted. Both request codes are matched in
     * onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        // Example: camera is already granted and storage is not. The first tap requests storage,
        // and after the user grants it this method runs again and opens the picker.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA)
        } else if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_STORAGE)
        } else {
            try {
                showSelectPhotoSourceDialog()
            } catch (e: Exception) {
            }
        }
    }

    private fun showSelectPhotoSourceDialog() {
        // The first callback starts a camera capture into a freshly generated file URI; the second
        // starts a gallery pick.
        PhotoSourceDialog.newInstance({
            val photoCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The target URI is kept in a field so the camera's result can find the file.
            // With EXTRA_OUTPUT set, the camera's result intent need not carry a URI.
            mLastPhotoUri = generateFileUri(context!!)
            photoCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mLastPhotoUri)
            photoCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // onActivityResult branches on the camera and gallery request codes.
            startActivityForResult(photoCameraIntent, RESULT_LOAD_IMAGE_FROM_CAMERA)
        }, {
            val photoGaleryIntent = Intent(Intent.ACTION_PICK)
            photoGaleryIntent.type = "image/*"
            // The picked image's URI comes back as the data of the result intent.
            startActivityForResult(photoGaleryIntent, RESULT_LOAD_IMAGE_FROM_GALLERY)
        }).show(fragmentManager, "")
    }

    /**
     * The presenter calls this after a successful save; the listener runs before dismiss, while
     * the dialog is still attached.
     */
    override fun closeDialog() {
        mOnSavedListener.invoke()
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped. A gallery result with no intent is skipped, but
        // the intent's data URI is forwarded even when it is null.
        if (resultCode == RESULT_OK)
            when (requestCode) {
                RESULT_LOAD_IMAGE_FROM_GALLERY -> data?.let { mPresenter.onAddPhotoGalery(it.data) }
                RESULT_LOAD_IMAGE_FROM_CAMERA -> mLastPhotoUri?.let { mPresenter.onAddPhotoCamera(it) }
            }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // A denial, or an empty result from an interrupted request, ends the chain silently;
            // only a grant calls checkPermissions again.
            PERMISSION_REQUEST_CAMERA -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions()
            }
            PERMISSION_REQUEST_STORAGE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissions()
            }
        }
    }
}
