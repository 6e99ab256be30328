/*
 * Wraps a Compose MutableState so callers can show or hide the back button through a plain Boolean
 * function.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.runtime.MutableState

class BackButtonVisibilitySetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
