package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.DirectionsInfo
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.NavigationInfo

private suspend fun LiveDataScope<NavigationInfo?>.emitNavigationInfo(
    directionsInfo: DirectionsInfo?
) = emit(directionsInfo?.run {
    // first() throws if routes or legs are empty; a null DirectionsInfo emits null.
    NavigationInfo(
        directionsResponseModel.routes.first().legs.first(), destination
    )
})
