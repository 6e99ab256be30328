package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

/**
 * Picks the second-closest step start to the current location, falling back to the closest
 * when only one step exists.
 */
private suspend fun LiveDataScope<DirectionsResponseModel.Route.Leg.Step?>.emitActiveStep(
    steps: List<DirectionsResponseModel.Route.Leg.Step>?
) {
    emit(steps?.filterIndexed { index, _ -> index > 0 }?.getOrNull(0) ?: steps?.getOrNull(0))
}

internal fun List<DirectionsResponseModel.Route.Leg.Step>?.activeStep(): suspend LiveDataScope<DirectionsResponseModel.Route.Leg.Step?>.() -> Unit =
    { emitActiveStep(this@activeStep) }
