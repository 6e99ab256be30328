package com.velraria.torontozoo.activity.wayfinding

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

internal fun sortedStepsWithSmallestDistanceFromMyLocation(
    mSelectedDirectionsInfo: WayFindingViewModel.DirectionsInfo?,
    myLocation: Location?
) = if (mSelectedDirectionsInfo == null || myLocation == null) {
    // If either the directions or the location is missing, the result is null rather than an empty
    // list.
    null
} else {
    with(LatLng(myLocation.latitude, myLocation.longitude)) {
        // Throws if there are no routes or legs. Steps are ordered by distance to their start,
        // nearest first.
        mSelectedDirectionsInfo.directionsResponseModel.routes.first().legs.first().steps.sortedBy {
            SphericalUtil.computeDistanceBetween(
                this,
                LatLng(it.start_location.lat, it.start_location.lng)
            )
        }
    }
}
