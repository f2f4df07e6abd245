/*
 * Feeds a pager one page per GuideModel, inflating page_guide with the title, the description and
 * a Glide image that cross-fades in. instantiateItem returns the inflated view itself as the key,
 * so destroyItem casts the key back to View and isViewFromObject just compares the two.
 */
package ru.lanlelin.ralvitor.dor.presentation.view.guide.adapter

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.pawegio.kandroid.inflateLayout

import kotlinx.android.synthetic.main.page_guide.view.*

import ru.lanlelin.ralvitor.dor.R
import ru.lanlelin.ralvitor.dor.presentation.models.GuideModel

/**
 * Guide Adapter
 */
class GuideAdapter : PagerAdapter() {

    private var mPages: List<GuideModel> = emptyList()

    fun setData(pages: List<GuideModel>) {
        mPages = pages
        // Pages already built are not redrawn because getItemPosition keeps its default, so only
        // the count and newly created pages follow the new list.
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Throws if position is outside the list, but the pager asks only for positions below
        // getCount.
        val page = mPages[position]
        val view: View = container.context.inflateLayout(R.layout.page_guide)
        view.vTextGuideTitle.text = page.title
        view.vTextGuideDescription.text = page.description
        Glide.with(view.context)
                .load(page.image)
                .crossFade()
                .into(view.vImageViewGuide)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View?, obj: Any?) = view == obj

    override fun getCount(): Int = mPages.size
}
