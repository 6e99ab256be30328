package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

import java.util.Locale

object WayFindingMapItemsSearchFilter {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        queryText: String?,
    ): List<WayFindingMapItem>? {
        // Blank query returns items unchanged; otherwise every match is marked selected.
        if (queryText.isNullOrBlank())
            return wayFindingMapItems ?: emptyList()
        return wayFindingMapItems?.filter {
            val locationName = it.locationItem.locationName() ?: ""
            // Locale.ROOT keeps matching independent of device language.
            locationName.lowercase(Locale.ROOT)
                .contains(queryText.lowercase(Locale.ROOT))
        }?.map { it.copy(isSelected = true) } ?: emptyList()
    }
}
