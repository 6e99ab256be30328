/*
 * Emits one fixed Location, built with provider "NONE" and hard-coded latitude, longitude and
 * bearing, into a LiveData builder block.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.location.Location
import androidx.lifecycle.LiveDataScope

// Helper function
private suspend fun LiveDataScope<Location>.emitLocationDataTemp() {
    val activeDestinationLocation = Location("NONE").apply {
        latitude = 43.821559032261405
        longitude = -79.18218232992196
        bearing = 12f
    }
    emit(activeDestinationLocation)
}
