/*
 * Maps a map type to a liveData driven by the block mapProperties() builds with the stored
 * application context.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Context

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

internal class MapPropertiesSwitchMap<I, O>(
    private val applicationContext: Context
) : Function<I, LiveData<*>> {
    override fun apply(input: I): LiveData<*> {
        // Null passes the cast and goes on to mapProperties().
        val mapType = input as WayFindingViewModel.MapType?

        return liveData(block = mapType.mapProperties(applicationContext))
    }
}
