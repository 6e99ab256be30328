package com.velraria.torontozoo.activity.wayfinding.models

import android.util.Log
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.velraria.torontozoo.FetchMapLocationsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * This is a map item
 */
data class WayFindingMapItem(
    val position: LatLng,
    val iconUrl: String,
    val bitmapDescriptor: Flow<List<BitmapDescriptor>>,
    val order: Int,
    val locationItem: FetchMapLocationsQuery.MapLocation,
    val mediaUrls: List<String>,
    val showInfoWindow: Boolean = false,
    val isFavourite: Boolean = false
) {
    /**
     * An item of a backend location without marker icons or images; a missing position is 0,0.
     */
    constructor(locationItem: FetchMapLocationsQuery.MapLocation) : this(
        position = LatLng(locationItem.latitude()?.toDoubleOrNull() ?: 0.0, locationItem.longitude()?.toDoubleOrNull() ?: 0.0),
        iconUrl = "",
        bitmapDescriptor = emptyFlow(),
        order = locationItem.locationOrder()?.toIntOrNull() ?: 0,
        locationItem = locationItem,
        mediaUrls = emptyList()
    )

    val placeId: String get() = locationItem.mapLocationId() ?: ""

    val title: String? get() = locationItem.locationName()

    val category: String get() = locationItem.locationCategory() ?: ""

    /**
     * Logs at error level under the fixed tag "wayFindingMapItem"; the tag argument only prefixes
     * the message.
     */
    fun printInfo(tag: String) {
        Log.e(
            "wayFindingMapItem",
            "$tag:${locationItem.locationName()}, Position:$position,showInfoWindow:$showInfoWindow,isFavourite:$isFavourite"
        )
    }
}
