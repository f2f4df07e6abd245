/*
 * Turns pairs of list index and string resource id into a spinner adapter of localized labels.
 */
package ru.lanlelin.ralvitor.dor.presentation.common.factory

import android.content.Context
import android.widget.ArrayAdapter

import ru.lanlelin.ralvitor.dor.R

class SpinnerAdapterFactory(private vararg val mCriteriaArray: Pair<Int, Int>) {

    fun create(context: Context): ArrayAdapter<String> {

        val list = arrayListOf<String>()
        // Each pair's first value is the insert index, so it must not exceed the current list
        // size. The pairs (0, a) then (0, b) give [b, a].
        mCriteriaArray
                .forEach { it.apply { list.add(first, context.getString(second)) } }

        val adapter = ArrayAdapter(
                context,
                android.R.layout.simple_spinner_item,
                list
        )

        // Sets the layout used for rows of the opened dropdown list.
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)

        return adapter
    }
}
