package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

object WayFindingMapItemsSearchFilter {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        queryText: String?,
    ): List<WayFindingMapItem> {
        // A blank query returns items unchanged. Otherwise an item must have a non-null name
        // containing the query, ignoring case.
        if (queryText.isNullOrBlank())
            return wayFindingMapItems ?: emptyList()
        return wayFindingMapItems?.filter {
            it.locationItem.locationName()?.contains(queryText, true) ?: false
        } ?: emptyList()
    }
}
