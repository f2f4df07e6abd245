/*
 * Lists templates for selection, with each row showing the template name and a cloud icon when the
 * template is online. A tap hands the template to OnSelectListener. setData swaps the whole list
 * and redraws it. Every row uses the same layout, so there is a single holder type and no
 * view-type logic.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.schedule.adapter

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pawegio.kandroid.inflateLayout

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.TemplateModel

class SelectTemplateAdapter(private val mListener: OnSelectListener) : RecyclerView.Adapter<SelectTemplateAdapter.SelectTemplateHolder>() {

    private var mTemplateList = emptyList<TemplateModel>()
    fun setData(templates: List<TemplateModel>) {
        mTemplateList = templates
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTemplateHolder {
        // viewType is ignored because only one row layout exists.
        return SelectTemplateHolder(parent.context.inflateLayout(R.layout.holder_select_template))
    }

    override fun onBindViewHolder(holder: SelectTemplateHolder?, position: Int) {
        // The holder parameter is nullable in this signature, so binding is skipped on null.
        holder?.bind(mTemplateList[position])
    }

    override fun getItemCount(): Int {
        return mTemplateList.size
    }

    inner class SelectTemplateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(template: TemplateModel) {
            itemView.apply {
                findViewById<TextView>(R.id.vTextTemplateName).text = template.name
                setOnClickListener { mListener.onSelected(template) }
                // Both branches set visibility because a recycled holder would otherwise keep the
                // previous template's icon state.
                if (template.isOnline){
                    findViewById<AppCompatImageView>(R.id.vImageIsCloud).visibility = View.VISIBLE
                }else{
                    findViewById<AppCompatImageView>(R.id.vImageIsCloud).visibility = View.GONE
                }
            }
        }
    }

    interface OnSelectListener {
        fun onSelected(template: TemplateModel)
    }
}
