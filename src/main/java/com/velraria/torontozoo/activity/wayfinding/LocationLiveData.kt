package com.velraria.torontozoo.activity.wayfinding

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.velraria.torontozoo.extras.Application

/**
 * The device's location from the platform's GPS provider, starting with its last known fix, while
 * observed. The location permission must be granted before it is observed.
 */
class LocationLiveData(application: Application) : LiveData<Location?>() {
    private val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listener = LocationListener { value = it }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        value = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1f, listener, Looper.getMainLooper())
    }

    override fun onInactive() {
        locationManager.removeUpdates(listener)
    }
}
