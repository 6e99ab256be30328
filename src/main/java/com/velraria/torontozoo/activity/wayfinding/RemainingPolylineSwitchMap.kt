/*
 * Decodes each step's encoded polyline and emits all the resulting points as one flat list through
 * a liveData.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.google.maps.android.PolyUtil
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

internal class RemainingPolylineSwitchMap<I, O> : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        val steps = input as List<DirectionsResponseModel.Route.Leg.Step>?

        return liveData {
            // The decoded step polylines are joined in distance order, not route order.
            val list = steps?.map { step -> step.polyline.points }?.map { polylineString ->
                PolyUtil.decode(polylineString)
            }?.flatten()
            // Points follow the step order of the input list; a null list emits null, and an empty
            // list emits an empty list.
            emit(list)
        }
    }
}
