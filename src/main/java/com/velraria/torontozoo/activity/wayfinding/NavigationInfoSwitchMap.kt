/*
 * Maps possibly null directions info to a liveData run by the block that navigationInfo() builds;
 * nothing executes until the LiveData is observed.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

internal class NavigationInfoSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        val directionsInfo = input as WayFindingViewModel.DirectionsInfo?

        return liveData(block = directionsInfo.navigationInfo())
    }
}
