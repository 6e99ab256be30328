/*
 * Maps a possibly null map type to a liveData built from the block that groundOverlayModel()
 * returns for it.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

internal class GroundOverlaySwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        val mapType = input as WayFindingViewModel.MapType?

        return liveData(block = mapType.groundOverlayModel())
    }
}
