package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

private suspend fun LiveDataScope<DirectionsResponseModel.Route.Leg.Step>.emitActiveStep(
    steps: List<DirectionsResponseModel.Route.Leg.Step>?
) {
    // A null or empty list emits nothing, so observers keep the previous step.
    val firstStep = steps?.firstOrNull() ?: return
    emit(firstStep)
}
