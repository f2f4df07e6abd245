/*
 * Builds the default divider decoration for RecyclerView lists in the gray_300 colour. It uses a
 * Context that the app component injects when the factory is constructed.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.factory

import android.content.Context
import android.support.v7.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject
import javax.inject.Singleton

import ru.lanlelin.ralvitor.dor.App
import ru.lanlelin.ralvitor.dor.R

@Singleton
class DecoratorFactory {

    /**
     * Injection runs during construction, so mContext is set before any call to
     * getDefaultDecorator.
     */
    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var mContext: Context

    fun getDefaultDecorator(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.gray_300)
                .visibilityProvider { position, parent -> position >= parent.adapter.itemCount -1 }
                .build()
    }
}
