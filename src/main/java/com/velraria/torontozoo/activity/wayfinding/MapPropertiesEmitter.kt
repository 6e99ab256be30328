package com.velraria.torontozoo.activity.wayfinding

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.MapProperties
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.MapType

// Helper function
private suspend fun LiveDataScope<MapProperties>.emitMapProperties(
    type: MapType?,
    applicationContext: Context
) {
    // The raw style applies only in ONLY_OVERLAY; COMBINED, ONLY_GOOGLE_MAP and null get the
    // default map style.
    val mapProperties = if (type == MapType.ONLY_OVERLAY) {

        // Both branches turn on my-location, which needs the location permission granted at
        // runtime.
        MapProperties(
            isBuildingEnabled = false,
            isIndoorEnabled = false,
            isMyLocationEnabled = true,
            isTrafficEnabled = false,
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                applicationContext, R.raw.map_style_wayfinding
            )
        )
    } else {
        MapProperties(
            isBuildingEnabled = false,
            isIndoorEnabled = false,
            isMyLocationEnabled = true,
            isTrafficEnabled = false
        )
    }
    emit(mapProperties)
}
