package com.velraria.torontozoo.activity.wayfinding.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

/**
 * A directions answer in the Google Directions API's JSON shape; its polylines are encoded.
 */
data class DirectionsResponseModel(val routes: List<Route> = emptyList()) {

    /**
     * The points of the first route's overview line; empty without a route.
     */
    fun polyLineLatLngs(): List<LatLng> =
        routes.firstOrNull()?.overview_polyline?.points?.let { PolyUtil.decode(it) } ?: emptyList()

    data class Route(val overview_polyline: Polyline?, val legs: List<Leg>) {
        data class Leg(val distance: TextValue, val duration: TextValue, val steps: List<Step>) {
            data class Step(
                val start_location: Location,
                val polyline: Polyline,
                val html_instructions: String,
                val distance: TextValue,
                val duration: TextValue
            )
        }
    }

    data class Polyline(val points: String)

    data class TextValue(val text: String, val value: Int)

    data class Location(val lat: Double, val lng: Double) {
        fun getLatLng() = LatLng(lat, lng)
    }
}
