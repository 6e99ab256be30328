/*
 * Turns the active directions step into LatLng points for a LiveData builder, emitting null when
 * there is no active step.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

internal suspend fun LiveDataScope<List<LatLng>?>.activePolyline(activeStep: DirectionsResponseModel.Route.Leg.Step?) {
    emit(activeStep?.let { PolyUtil.decode(it.polyline.points) })
}

/**
 * Wraps the receiver step in a block that a liveData builder can run directly.
 */
internal fun DirectionsResponseModel.Route.Leg.Step?.activePolyline(): suspend LiveDataScope<List<LatLng>?>.() -> Unit =
    { activePolyline(this@activePolyline) }
