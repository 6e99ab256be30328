/*
 * Maps a leg's list of steps to a liveData driven by the block that activeStep() returns for that
 * list.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

internal class ActiveStepSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        // Only the List type is checked at runtime here; the element type is not.
        val legSteps = input as List<DirectionsResponseModel.Route.Leg.Step>?

        return liveData(block = legSteps.activeStep())
    }
}
