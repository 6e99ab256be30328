package com.velraria.torontozoo.activity.wayfinding

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Where the park map image lies: the zoo grounds. Both overlay modes centre it there.
 */
object TorontoZooMapDadiSaheb {
    val restrictedLatLngBounds = LatLngBounds(LatLng(43.8157132985678, -79.19714664456312), LatLng(43.82565953724723, -79.1759163034791))
    val fullLatLngBounds = restrictedLatLngBounds
}
