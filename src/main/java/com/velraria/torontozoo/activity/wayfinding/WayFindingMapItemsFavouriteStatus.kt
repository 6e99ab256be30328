/*
 * Returns copies of the map items with isFavourite recomputed from stored favourite entities; a
 * null item list gives null.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem
import com.velraria.torontozoo.database.entities.WayFindingFavouriteEntity

object WayFindingMapItemsFavouriteStatus {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        wayFindingFavourites: List<WayFindingFavouriteEntity>?,
    ): List<WayFindingMapItem>? {
        return wayFindingMapItems?.map {
            // Each item scans the whole favourites list; a null favourites list marks every item
            // as not favourite.
            val isFavourite = wayFindingFavourites?.any { favourite -> favourite.mapLocationId == it.locationItem.mapLocationId() } == true
            it.copy(isFavourite = isFavourite)
        }
    }
}
