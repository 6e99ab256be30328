package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel

// Passes the step through only while the flag is true
internal object ActiveStepFilter : (
    DirectionsResponseModel.Route.Leg.Step?, Boolean?
) -> DirectionsResponseModel.Route.Leg.Step? {
    override operator fun invoke(
        activeStep: DirectionsResponseModel.Route.Leg.Step?, isInNavigationMode: Boolean?
    ): DirectionsResponseModel.Route.Leg.Step? {
        // A null flag counts as false, so no step passes until navigation mode is known.
        if (isInNavigationMode != true) return null
        return activeStep
    }
}
