/*
 * Maps the app's map type to Google Maps Compose properties and emits them once into a LiveData
 * builder block; the context is used only to load the style resource.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType as GoogleMapType
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.MapType

// Helper function
private suspend fun LiveDataScope<MapProperties>.emitMapProperties(
    type: MapType?,
    applicationContext: Context
) {
    // Every type turns on my-location, which needs the location permission granted at runtime.
    emit(when (type) {
        // Only combined mode caps zoom below 18 and loads the raw style resource, which is read
        // again on each emission.
        MapType.COMBINED -> MapProperties(mapType = GoogleMapType.NORMAL, isMyLocationEnabled = true, maxZoomPreference = 17.9F, mapStyleOptions = MapStyleOptions.loadRawResourceStyle(applicationContext, R.raw.google_map_without_text))
        // Null shares this branch and gets default properties apart from my-location.
        MapType.ONLY_OVERLAY, MapType.ONLY_GOOGLE_MAP, null ->  MapProperties(mapType = GoogleMapType.NORMAL, isMyLocationEnabled = true)
    })
}

/**
 * Returns the block without running it; the type and context are captured and read only when the
 * LiveData builder starts it.
 */
internal fun MapType?.mapProperties(applicationContext: Context): suspend LiveDataScope<MapProperties>.() -> Unit =
    { emitMapProperties(this@mapProperties, applicationContext) }
