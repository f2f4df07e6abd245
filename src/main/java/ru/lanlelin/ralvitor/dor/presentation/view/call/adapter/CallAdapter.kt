/*
 * Shows calls in a RecyclerView, followed by one extra row for adding a call. Clicks, removals and
 * add requests are reported to an OnSelectListener. Rows at indices below the data size are bound
 * as calls, and the row at the index equal to the size is the add row. Removal edits the backing
 * list in place and notifies the adapter before telling the listener.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.call.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.pawegio.kandroid.inflateLayout
import kotlinx.android.synthetic.main.holder_add_call.view.*
import kotlinx.android.synthetic.main.holder_call.view.*
import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.CallModel

class CallAdapter(val mListener: OnSelectListener) : RecyclerView.Adapter<CallAdapter.BaseCallHolder>() {

    interface OnSelectListener {
        fun onItemSelected(call: CallModel, position: Int)
        fun onRemoveItemSelected(call: CallModel)
        fun onAddCallSelected(position: Int)
    }

    private var mData: List<CallModel> = emptyList()

    fun setData(data: List<CallModel>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 calls, for example, positions 0 to 2 are call rows and position 3 is the add row.
        return if (position == mData.size) {
            TYPE_ADD_CALL
        } else {
            TYPE_CALL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCallHolder {
        return when (viewType) {
            TYPE_CALL -> CallHolder(parent.context.inflateLayout(R.layout.holder_call))
            TYPE_ADD_CALL -> AddCallHolder(parent.context.inflateLayout(R.layout.holder_add_call))
            else -> throw Exception("unknown type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseCallHolder?, position: Int) {
        if (holder is CallHolder) {
            holder.bind(mData[position])
        } else if (holder is AddCallHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int = mData.size + 1 // +1 for add called item

    abstract class BaseCallHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class CallHolder(itemView: View) : BaseCallHolder(itemView) {
        fun bind(call: CallModel) {
            // Labels are one-based, so the row at position 0 shows 1.
            itemView.vTextCallPosition.text = itemView.context.getString(R.string.fragment_call_position, position + 1)
            itemView.vTextBegin.text = call.begin
            itemView.vTextEnt.text = call.end

            itemView.setOnClickListener {
                // Passes the same one-based number that the row's label shows.
                mListener.onItemSelected(call, position + 1)
            }

            itemView.vButtonRemove.setOnClickListener {
                // Removal is announced at the old position before the list shrinks. With 5 calls,
                // removing index 2 rebinds rows 2 and 3 of the 4 that remain.
                notifyItemRemoved(position)
                (mData as MutableList).remove(call)
                // The rows below move up one, so their position labels are bound again.
                notifyItemRangeChanged(position, mData.size - position)
                mListener.onRemoveItemSelected(call)
            }
        }
    }

    inner class AddCallHolder(itemView: View): BaseCallHolder(itemView) {

        fun bind() {
            itemView.vButtonAddCall.setOnClickListener {
                // The add row sits at index mData.size, so the listener gets the size plus one,
                // for example 4 when there are 3 calls.
                mListener.onAddCallSelected(position + 1)
            }
        }
    }

    companion object {
        const val TYPE_CALL = 0
        const val TYPE_ADD_CALL = 1
    }
}
