/*
 * Bundles one map marker: its LatLng position, a Flow of marker bitmaps that may emit null, and
 * the FetchMapLocationsQuery MapLocation it came from. As a data class, showInfoWindow and
 * isFavourite can be changed through copy().
 */
package com.velraria.torontozoo.activity.wayfinding.models

import android.util.Log
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.velraria.torontozoo.FetchMapLocationsQuery
import kotlinx.coroutines.flow.Flow

/**
 * This is a map item
 */
data class WayFindingMapItem(
    val position: LatLng,
    val iconUrl: String,
    val bitmapDescriptor: Flow<List<BitmapDescriptor>?>,
    val order: Int,
    val locationItem: FetchMapLocationsQuery.MapLocation,
    val mediaUrls: List<String>,
    val showInfoWindow: Boolean = false,
    val isFavourite: Boolean = false
) {
    /**
     * Logs at error level under the fixed tag wayFindingMapItem. The tag argument only prefixes
     * the message, ahead of the location name, position and both flags.
     */
    fun printInfo(tag: String) {
        Log.e(
            "wayFindingMapItem",
            "$tag:${locationItem.locationName()}, Position:$position,showInfoWindow:$showInfoWindow,isFavourite:$isFavourite"
        )
    }
}
