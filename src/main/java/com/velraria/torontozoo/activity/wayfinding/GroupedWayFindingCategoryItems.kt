/*
 * Sorts map items by their order value, groups them by location category and emits one unselected
 * category model per group, taking the icon and colour from the group's first item.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingCategoryModel
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

internal suspend fun LiveDataScope<List<WayFindingCategoryModel>>.groupedWayFindingCategoryItems(
    items: List<WayFindingMapItem>,
    model: WayFindingViewModel
) {
    emit(
        items.sortedBy {
            // Sorting before groupBy keeps each group's items in ascending order, because groupBy
            // preserves encounter order; a null category becomes an empty name.
            it.order
        }.groupBy { item ->
            item.locationItem.locationCategory()
        }.map { (category, mapItems) ->
            WayFindingCategoryModel(
                category = category ?: "",
                iconUrl = "${model.application.sessionManager.assetPrefix}${mapItems.firstOrNull()?.locationItem?.media()
                    ?.firstOrNull { it.type() == "icon" }?.url() ?: ""}",
                color = mapItems.firstOrNull()?.locationItem?.color() ?: "#FF0000",
                selected = false,
                items = mapItems
            )
        }
    )
}
