/*
 * Converts a map locations network result into map items and emits them into a LiveData builder,
 * with position, icon, marker bitmap, order and image URLs for each; any non-success result yields
 * an empty list.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope

import com.google.android.gms.maps.model.LatLng
import com.velraria.torontozoo.FetchMapLocationsQuery
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem
import com.velraria.torontozoo.network.NetworkResult

internal suspend fun LiveDataScope<List<WayFindingMapItem>>.wayFindingLocationItems(
    mapLocationsResponse: NetworkResult<List<FetchMapLocationsQuery.MapLocation>>,
    model: WayFindingViewModel
) {
    emit(
        when (mapLocationsResponse) {
            is NetworkResult.Success -> {
                // A null data list on success gives no items; a missing latitude or longitude
                // falls back to 0.0, and a missing order falls back to 0.
                mapLocationsResponse.data.orEmpty().map { location ->
                    val iconUrl =
                        "${model.application.sessionManager.assetPrefix}${location.media()?.firstOrNull { it.type() == "icon" }?.url() ?: ""}"
                    // The repository builds the marker bitmap from the icon URL and the location
                    // colour, using the string 0xFFFFFFFF when no colour is set.
                    WayFindingMapItem(
                        position = LatLng(
                            location.latitude()?.toDouble() ?: 0.0,
                            location.longitude()?.toDouble() ?: 0.0
                        ),
                        iconUrl = iconUrl,
                        bitmapDescriptor = model.wayFindingRepository.getBitmapDescriptor(
                            iconUrl = iconUrl,
                            colorCode = location.color() ?: "0xFFFFFFFF"
                        ),
                        order = location.locationOrder()?.toInt() ?: 0,
                        locationItem = location, mediaUrls = location.media()?.mapNotNull {
                            // Only media typed image become URLs prefixed with the asset prefix;
                            // other types map to null and are dropped.
                            if (it.type() == "image") {
                                "${model.application.sessionManager.assetPrefix}${it.url()}"
                            } else {
                                null
                            }
                        }.orEmpty()
                    )
                }
            }
            else -> emptyList()
        }
    )
}
