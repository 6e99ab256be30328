/*
 * Renders the wayfinding map by turning the view model's LiveData streams into Compose state and
 * drawing a Google Map from them. The map shows the user's position, a ground overlay, one marker
 * per map item and up to three route polylines. Camera focus arrives either as a camera position
 * or as bounds, and an effect keyed on that value animates the camera to it. Each marker is drawn
 * by MapMarker, which keeps its own marker state in step with its item. A click passes the item's
 * location id to setWayFindingForInfoWindow.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.asFlow
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

@Composable
fun WayFindingMapView(
    wayFindingViewModel: WayFindingViewModel,
    onMapLoaded: () -> Unit,
) {
    // Each LiveData is turned into a flow and collected, so recomposition follows the view model;
    // the initial values only apply until the first emission.
    val wayFindingMapItems by wayFindingViewModel.wayFindingMapItemsToShow.asFlow().collectAsState(initial = listOf())
    val mapCameraLocation by wayFindingViewModel.mapCameraLocation.asFlow().collectAsState(initial = WayFindingViewModel.TORONTO_ZOO_LOCATION)
    val myLocation by wayFindingViewModel.locationData.asFlow().collectAsState(initial = null)
    val groundOverlayModel by wayFindingViewModel.groundOverlayModel.asFlow().collectAsState(initial = null)
    val polyLines by wayFindingViewModel.polyLines.asFlow().collectAsState(initial = null)
    val activePolyLine by wayFindingViewModel.activePolyline.asFlow().collectAsState(initial = null)
    val remainingPolyLine by wayFindingViewModel.remainingPolyline.asFlow().collectAsState(initial = null)
    val mapProperties by wayFindingViewModel.mapProperties.asFlow().collectAsState(initial = MapProperties(isMyLocationEnabled = true))
    // The remembered state is built once, from the focus at first composition and at zoom 17;
    // later focus changes move the camera only through the effect below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            when(val position = mapCameraLocation) {
                is WayFindingViewModel.CameraFocus.CameraPositionObj -> position.cameraPosition.target
                is WayFindingViewModel.CameraFocus.LatLngBoundsObj -> position.latLngBoundsObj.center
            }, 17f
        )
    }

    // Keyed on the focus value, so a new focus restarts the effect and starts a new animation. A
    // bounds focus is fitted with 300 px padding, while a camera position brings its own zoom;
    // both animate over one second.
    LaunchedEffect(key1 = mapCameraLocation) {
        when(val position = mapCameraLocation) {
            is WayFindingViewModel.CameraFocus.CameraPositionObj -> {
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newCameraPosition(position.cameraPosition),
                    durationMs = 1000
                )
            }
            is WayFindingViewModel.CameraFocus.LatLngBoundsObj -> {
                cameraPositionState
                    .animate(update = CameraUpdateFactory.newLatLngBounds(position.latLngBoundsObj, 300), durationMs = 1000)
            }
        }
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = MapUiSettings(
            myLocationButtonEnabled = false,
            zoomControlsEnabled = false
        ),
        onMapLoaded = onMapLoaded
    ) {
        // A marker titled You is drawn at the last known location, separate from the built-in
        // location layer that the initial map properties enable.
        myLocation?.let {
            Marker(
                state = MarkerState(position = LatLng(it.latitude, it.longitude)),
                title = "You"
            )
        }
        groundOverlayModel?.let {
            GroundOverlay(position = it.groundOverlayPosition, image = it.bitmapDescriptor, bearing = it.bearing)
        }
        wayFindingMapItems.forEach { wayFindingMapItem ->
            MapMarker(wayFindingMapItem = wayFindingMapItem) {
                wayFindingViewModel.setWayFindingForInfoWindow(wayFindingMapItem.locationItem.mapLocationId())
                // Returning true consumes the click, so the map's default marker behaviour of
                // centring and opening the info window does not run; visibility comes from each
                // item's showInfoWindow flag instead.
                true
            }
        }
        // Each polyline is drawn only when its list is non-null. The full route is grey and uses
        // the view model's cap images, the active segment is green, 14 wide with round caps, and
        // the remaining segment is light blue at default width.
        polyLines?.let {
            Polyline(
                points = it,
                startCap = CustomCap(wayFindingViewModel.startCapDrawable),
                endCap = CustomCap(wayFindingViewModel.endCapDrawable),
                color = colorResource(id = R.color.grey)
            )
        }
        activePolyLine?.let {
            Polyline(
                points = it,
                startCap = RoundCap(),
                endCap = RoundCap(),
                color = colorResource(id = R.color.green),
                width = 14f
            )
        }
        remainingPolyLine?.let {
            Polyline(
                points = it,
                startCap = RoundCap(),
                endCap = RoundCap(),
                color = colorResource(id = R.color.info_light_blue),
            )
        }
    }
}

/**
 * Draws one tappable marker with a custom icon and an info window showing the location name in the
 * item's colour.
 */
@Composable
fun MapMarker(
    wayFindingMapItem: WayFindingMapItem,
    onMarkerClick: (marker: Marker) -> Boolean
) {
    val markerState = rememberMarkerState(position = wayFindingMapItem.position)
    // rememberMarkerState uses its position only on first composition, so this effect reapplies
    // the position and info window visibility whenever a different item value arrives.
    LaunchedEffect(key1 = wayFindingMapItem) {
        markerState.position = wayFindingMapItem.position
        if (wayFindingMapItem.showInfoWindow) {
            markerState.showInfoWindow()
        } else {
            markerState.hideInfoWindow()
        }
    }
    // No marker is drawn until the descriptor flow emits a non-null list.
    val bitmapDescriptors by wayFindingMapItem.bitmapDescriptor.collectAsState(initial = null)
    if (bitmapDescriptors != null) {
        // parseColor throws IllegalArgumentException when the colour string is not in a format it
        // recognises.
        val tintColor = Color(android.graphics.Color.parseColor(wayFindingMapItem.locationItem.color()))
        val whiteColor = colorResource(id = R.color.white)

        MarkerInfoWindow(
            state = markerState,
            // Index 1 holds the favourite icon, index 0 the regular one
            icon = bitmapDescriptors?.get(if (wayFindingMapItem.isFavourite) 1 else 0),
            onClick = onMarkerClick,
        ) {
            Column(
                modifier = Modifier
                    .background(whiteColor, RoundedCornerShape(20))
                    .padding(dimensionResource(id = R.dimen._8sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = wayFindingMapItem.locationItem.locationName() ?: "",
                    color = tintColor,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }

}
