/*
 * Builds the map items to show from the category list, passing along whether any category is
 * selected.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingCategoryModel

internal class WayFindingItemsSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        val categories = input as List<WayFindingCategoryModel>

        // False when the list is empty or when no category has selected set.
        val selected = categories.any { it.selected }

        return liveData(block = categories.wayFindingMapItemsToShow(selected))
    }
}
