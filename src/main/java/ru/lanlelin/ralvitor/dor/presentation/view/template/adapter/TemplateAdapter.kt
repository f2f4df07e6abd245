/*
 * Shows templates as rows that display each name, and passes row taps and remove-button taps to
 * the OnSelectListener given by the owner. setData swaps in a whole list and redraws. Each holder
 * wires its row's handlers to the template it shows, so a removal changes the adapter's own list
 * before the listener is told.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.template.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.pawegio.kandroid.inflateLayout

import kotlinx.android.synthetic.main.holder_template.view.*

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel

class TemplateAdapter(private val mListener: OnSelectListener) :
        RecyclerView.Adapter<TemplateAdapter.TemplateHolder>() {

    private var mTemplateList = listOf<TemplateModel>()

    fun setData(templates: List<TemplateModel>) {
        // Keeps the caller's list itself rather than a copy, so the remove button later changes
        // that same list.
        mTemplateList = templates
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder {
        return TemplateHolder(parent.context.inflateLayout(R.layout.holder_template))
    }

    override fun onBindViewHolder(holder: TemplateHolder?, position: Int) {
        holder?.bind(mTemplateList[position])
    }

    override fun getItemCount() = mTemplateList.size


    interface OnSelectListener {
        fun onSelected(templateModel: TemplateModel)

        fun onRemove(templateModel: TemplateModel)
    }

    inner class TemplateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(template: TemplateModel) {
            itemView.vTextTemplateName.text = template.name

            // Handlers are set again on every bind, so a recycled row drops the previous
            // template's handlers.
            itemView.setOnClickListener { mListener.onSelected(template) }

            itemView.vButtonRemove.setOnClickListener {
                notifyItemRemoved(position)
                (mTemplateList as MutableList<TemplateModel>).remove(template)
                mListener.onRemove(template)
            }
        }

    }
}
