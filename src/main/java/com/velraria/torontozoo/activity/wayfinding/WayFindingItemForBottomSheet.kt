/*
 * Returns the first map item whose location map id equals the bottom sheet id; a null list or no
 * match gives null.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

object WayFindingItemForBottomSheet {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        bottomSheetItem: String?
    ): WayFindingMapItem? {
        return wayFindingMapItems?.find { it.locationItem.mapLocationId() == bottomSheetItem }
    }
}
