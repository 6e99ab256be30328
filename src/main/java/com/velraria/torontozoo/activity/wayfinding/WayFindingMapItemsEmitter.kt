/*
 * Flattens the category models' items, in category order, into one list and emits it to a LiveData
 * scope.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingCategoryModel
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

suspend fun LiveDataScope<List<WayFindingMapItem>>.emitWayFindingMapItems(
    wayFindingCategoryModels: List<WayFindingCategoryModel>,
    anySelected: Boolean,
) {
    // When any category is selected, only the items of selected categories are shown
    emit(wayFindingCategoryModels.map {
        // anySelected comes from the caller and is not checked here; if it is true while no model
        // is selected, an empty list is emitted.
        if (!it.selected && anySelected) {
            emptyList()
        } else {
            it.items
        }
    }.flatten())
}

/**
 * Returns a builder block that captures this list and flag, and emits only when the block is
 * invoked.
 */
internal fun List<WayFindingCategoryModel>.wayFindingMapItemsToShow(anySelected: Boolean): suspend LiveDataScope<List<WayFindingMapItem>>.() -> Unit =
    { emitWayFindingMapItems(this@wayFindingMapItemsToShow, anySelected) }
