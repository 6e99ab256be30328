/*
 * Chooses the drawable resource id for the map-type toggle button from the current map type and
 * emits it once.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.lifecycle.LiveDataScope
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel.MapType

// Helper function
private suspend fun LiveDataScope<Int>.emitMapTypeButtonDrawable(
    type: MapType?
) {
    // A null type, or any value not listed here, gets the same icon as Google-map-only, so the
    // button always has a drawable.
    val drawableResId = when (type) {
        MapType.ONLY_GOOGLE_MAP -> R.drawable.ic_google_map_both
        MapType.ONLY_OVERLAY -> R.drawable.ic_google_map_only
        MapType.COMBINED -> R.drawable.ic_google_map_overlay
        else -> R.drawable.ic_google_map_both
    }
    emit(drawableResId)
}

internal fun MapType?.mapTypeButtonDrawable(): suspend LiveDataScope<Int>.() -> Unit =
    { emitMapTypeButtonDrawable(this@mapTypeButtonDrawable) }
