package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.DirectionsInfo

private suspend fun LiveDataScope<Boolean>.emitIsInDirectionsMode(
    directionsInfo: DirectionsInfo?
) {
    // Any non-null DirectionsInfo means directions mode, whatever it holds.
    emit(directionsInfo != null)
}
