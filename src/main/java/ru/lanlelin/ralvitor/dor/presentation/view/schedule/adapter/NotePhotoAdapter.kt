/*
 * Shows a note's photo URIs, loaded with Glide, in a list whose last slot is always the add item.
 * Clicks report positions read at the moment of the tap, and removals update this adapter before
 * the listener hears of them.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.pawegio.kandroid.inflateLayout

import ru.lanlelin.ralvitor.dor.R

/**
 * The note's photos, each with a remove control, followed by an "add photo" item. A removed photo
 * is dropped here, because the presenter does not send the note again.
 */
class NotePhotoAdapter(private val mListener: OnSelectListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_PHOTO = 0
        const val TYPE_ADD = 1
    }

    private var mPhotos = mutableListOf<String>()

    fun setData(photos: List<String>) {
        // The copy keeps the removals below from touching the caller's list.
        mPhotos = photos.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Positions below the photo count are photos, and the one after them is the add item. With two
     * photos, positions 0 and 1 are TYPE_PHOTO and position 2 is TYPE_ADD, matching a getItemCount
     * of 3.
     */
    override fun getItemViewType(position: Int): Int = if (position < mPhotos.size) TYPE_PHOTO else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PHOTO) PhotoHolder(parent.context.inflateLayout(R.layout.holder_note_photo))
        else AddPhotoHolder(parent.context.inflateLayout(R.layout.holder_add_photo))
    }

    /**
     * Any holder that is not a PhotoHolder is the add item, and it only gets the click listener
     * that asks for a new photo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is PhotoHolder) holder.bind(mPhotos[position])
        else holder?.itemView?.setOnClickListener { mListener.onAddPhotoSelected() }
    }

    override fun getItemCount(): Int = mPhotos.size + 1

    inner class PhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(uri: String) {
            val image = itemView.findViewById<ImageView>(R.id.vImagePhoto)
            Glide.with(itemView.context).load(uri).crossFade().into(image)
            // adapterPosition is read when the tap happens, not at bind time, so earlier removals
            // above this photo are already counted.
            image.setOnClickListener { mListener.onSelectListener(uri, adapterPosition) }
            itemView.findViewById<View>(R.id.vButtonRemovePhoto).setOnClickListener {
                // The position is read before removeAt, so the listener gets the index the photo
                // held before removal. For example, removing the middle of three photos reports 1
                // and leaves two photos plus the add item.
                val position = adapterPosition
                mPhotos.removeAt(position)
                notifyItemRemoved(position)
                mListener.onRemoveSelectListener(uri, position)
            }
        }
    }

    class AddPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnSelectListener {
        fun onRemoveSelectListener(uri: String, position: Int)
        fun onSelectListener(uri: String, position: Int)
        fun onAddPhotoSelected()
    }
}
