/*
 * Wraps the suspend block that activePolyline() builds for a route step in a liveData that starts
 * only when observed.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

internal class ActivePolylineSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        // The cast accepts null, so a missing step still reaches activePolyline().
        val step = input as DirectionsResponseModel.Route.Leg.Step?

        return liveData(block = step.activePolyline())
    }
}
