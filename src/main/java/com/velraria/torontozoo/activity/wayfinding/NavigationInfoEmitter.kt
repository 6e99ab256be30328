/*
 * Takes the first leg of the first route from the directions info and pairs it with its
 * destination, emitting null when any link is missing.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.DirectionsInfo
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.NavigationInfo

/**
 * Empty route or leg lists end the chain with null instead of throwing, because firstOrNull is
 * used rather than first.
 */
private suspend fun LiveDataScope<NavigationInfo?>.emitNavigationInfo(
    directionsInfo: DirectionsInfo?
) = emit(directionsInfo?.let { info ->
    info.directionsResponseModel.routes.firstOrNull()?.let { route ->
        route.legs.firstOrNull()?.let { leg -> NavigationInfo(leg, info.destination) }
    }
})

internal fun DirectionsInfo?.navigationInfo(): suspend LiveDataScope<NavigationInfo?>.() -> Unit =
    { emitNavigationInfo(this@navigationInfo) }
