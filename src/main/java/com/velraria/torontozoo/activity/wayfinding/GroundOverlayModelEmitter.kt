/*
 * Turns a map type into the ground overlay the map should draw and emits it once into a LiveData
 * builder block, or emits null when no overlay applies.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.GroundOverlayPosition
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.GroundOverlayModel
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.MapType

private suspend fun LiveDataScope<GroundOverlayModel?>.emitGroundOverlayModel(
    type: MapType?
) {
    emit(when (type) {
        // Combined mode centres the drawable on the restricted bounds at 7000 by 7000 metres, much
        // smaller than overlay-only mode's 18000-metre square on the full bounds.
        MapType.COMBINED -> GroundOverlayModel(GroundOverlayPosition.create(TorontoZooMapDadiSaheb.restrictedLatLngBounds.center, 7000F, 7000F), BitmapDescriptorFactory.fromResource(R.drawable.toronto_zoo_map_dadi_saheb), 162.5F)
        MapType.ONLY_OVERLAY -> GroundOverlayModel(GroundOverlayPosition.create(TorontoZooMapDadiSaheb.fullLatLngBounds.center, 18000F, 18000F), BitmapDescriptorFactory.fromResource(R.drawable.toronto_zoo_map_dadi_saheb), 74.5F)
        // A null type is handled like Google-map-only, so no overlay is drawn.
        MapType.ONLY_GOOGLE_MAP, null -> null
    })
}

internal fun MapType?.groundOverlayModel(): suspend LiveDataScope<GroundOverlayModel?>.() -> Unit =
    { emitGroundOverlayModel(this@groundOverlayModel) }
