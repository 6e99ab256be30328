package com.velraria.torontozoo.activity.wayfinding

import android.location.Location
import android.location.LocationManager

/**
 * Steps are ordered by straight-line distance in metres from the current fix to each step's
 * start. getDirections only posts responses whose first route has at least one leg.
 */
internal fun sortedStepsWithSmallestDistanceFromMyLocation(
    mSelectedDirectionsInfo: WayFindingViewModel.DirectionsInfo?,
    myLocation: Location?
) = if (mSelectedDirectionsInfo == null || myLocation == null) {
    // If either the directions or the location is missing, the result is null rather than an empty
    // list.
    null
} else {
    mSelectedDirectionsInfo.directionsResponseModel.routes[0].legs[0].steps.sortedBy { step ->
        val stepStartLatLng = step.start_location.getLatLng()
        // This Location only carries coordinates for distanceTo, and the provider name
        // does not affect the distance.
        myLocation.distanceTo(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = stepStartLatLng.latitude
            this.longitude = stepStartLatLng.longitude
        })
    }
}
