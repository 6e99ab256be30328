/*
 * Composables that each emit one fixed Material icon or text label for the wayfinding map buttons,
 * and none takes parameters.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.velraria.torontozoo.R

/**
 * The icons and labels of the map screen's buttons.
 */
@Composable
fun backButtonIcon() {
    // The AutoMirrored arrow flips in right-to-left layouts, and the string is its accessibility
    // description.
    Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back")
}

@Composable
fun exitNavigationIcon() {
    // Only this icon sets a white tint; the others keep the default tint.
    Icon(Icons.Rounded.Close, "Exit", tint = colorResource(id = R.color.white))
}

@Composable
fun startNavigationLabel() {
    Text("Start")
}

@Composable
fun SearchIcon() {
    Icon(Icons.Rounded.Search, "Search")
}

@Composable
fun MyLocationIcon() {
    Icon(Icons.Rounded.LocationOn, "My location")
}
