/*
 * Flips a map item's favourite state in the database: it inserts a favourite entity when the item
 * is not marked favourite and deletes one otherwise.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem
import com.velraria.torontozoo.database.entities.WayFindingFavouriteEntity

internal suspend fun WayFindingViewModel.runToggleFavourite(wayFindingItemForBottomSheet: WayFindingMapItem) {
    // A null location id falls back to an empty string.
    val wayFindingFavouriteEntity =
        WayFindingFavouriteEntity(
            mapLocationId =
                wayFindingItemForBottomSheet.locationItem.mapLocationId() ?: ""
        )

    if (wayFindingItemForBottomSheet.isFavourite.not())
        wayFindingFavouriteDao.insert(wayFindingFavouriteEntity)
    else
        wayFindingFavouriteDao.delete(wayFindingFavouriteEntity)
}
