package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.google.maps.android.PolyUtil
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

internal class RemainingPolylineSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        // A null list emits null.
        val steps = input as List<DirectionsResponseModel.Route.Leg.Step>?

        return liveData {
            // Every step after the first one, joined into a single path
            val polyLine = steps
                ?.filterIndexed { index, _ -> index != 0 }
                ?.map { PolyUtil.decode(it.polyline.points) }
                ?.flatten()

            emit(polyLine)
        }
    }
}
