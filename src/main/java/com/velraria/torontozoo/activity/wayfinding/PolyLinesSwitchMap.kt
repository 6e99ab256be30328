/*
 * Emits the polyline points of the directions response once through a liveData.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

internal class PolyLinesSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        val directionsInfo = input as WayFindingViewModel.DirectionsInfo?

        return liveData {
            // Emits null when either the info or its response model is null.
            emit(directionsInfo?.directionsResponseModel?.polyLineLatLngs())
        }
    }
}
