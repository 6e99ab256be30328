/*
 * Passes a list of points through only when the remaining-polyline flag is true; false or null
 * yields null.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.google.android.gms.maps.model.LatLng

internal object RemainingPolylineFilter : ((List<LatLng>?, Boolean?) -> List<LatLng>?) {
    override fun invoke(
        polyLines: List<LatLng>?,
        showRemainingPolylines: Boolean?
    ): List<LatLng>? {
        return if (showRemainingPolylines == true) polyLines else null
    }
}
