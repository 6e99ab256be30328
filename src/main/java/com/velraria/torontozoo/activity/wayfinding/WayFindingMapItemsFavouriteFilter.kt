/*
 * Keeps only favourite items when filterFavourites is true; false or null returns every item, and
 * a null list returns null.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

object WayFindingMapItemsFavouriteFilter {
    operator fun invoke(
        wayFindingMapItems: List<WayFindingMapItem>?,
        filterFavourites: Boolean?
    ): List<WayFindingMapItem>? {
        return wayFindingMapItems?.filter { it.isFavourite || filterFavourites != true }
    }
}
