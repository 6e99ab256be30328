package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GroundOverlayPosition
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.GroundOverlayModel
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.MapType

private suspend fun LiveDataScope<GroundOverlayModel?>.emitGroundOverlayModel(
    type: MapType?
) {
    // Only ONLY_GOOGLE_MAP drops the overlay; a null type still gets it.
    val groundOverlayModel: GroundOverlayModel? = if (type == MapType.ONLY_GOOGLE_MAP) null else {
        // These go to LatLngBounds as southwest then northeast: the first point has the smaller
        // latitude and longitude.
        val correctTopLeft = LatLng(43.8157132985678, -79.19714664456312)
        val correctBottomRight = LatLng(43.82565953724723, -79.1759163034791)
        GroundOverlayModel(
            GroundOverlayPosition.create(LatLngBounds(correctTopLeft, correctBottomRight)),
            BitmapDescriptorFactory.fromAsset("toronto.png"),
            342.3791F
        )
    }
    emit(groundOverlayModel)
}
