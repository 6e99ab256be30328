/*
 * Reports whether directions are showing: true only when the response yields at least one polyline
 * point.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.DirectionsInfo

private suspend fun LiveDataScope<Boolean>.emitIsInDirectionsMode(
    directionsInfo: DirectionsInfo?
) {
    // Null info and an empty polyline both emit false.
    emit(directionsInfo?.let { directionsInfo.directionsResponseModel.polyLineLatLngs().isNotEmpty() } ?: false)
}

internal fun DirectionsInfo?.isInDirectionsMode(): suspend LiveDataScope<Boolean>.() -> Unit =
    { emitIsInDirectionsMode(this@isInDirectionsMode) }
