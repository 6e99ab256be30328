package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

object WayFindingMapItemsSelection {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        selectedMapId: String?,
    ): List<WayFindingMapItem>? {
        // Every item sharing the selected map id shows its info window; all others are cleared.
        return wayFindingMapItems?.map {
            it.copy(showInfoWindow = it.locationItem.mapLocationId() == selectedMapId)
        }
    }
}
