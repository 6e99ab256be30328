package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

object WayFindingMapItemsSelection {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        selectedMapId: String?,
    ): List<WayFindingMapItem>? {
        // Every item sharing the selected map id is marked; all others are cleared.
        return wayFindingMapItems?.map {
            it.copy(isSelected = it.locationItem.mapLocationId() == selectedMapId)
        }
    }
}
