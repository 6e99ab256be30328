/*
 * Dismiss callback that simply calls the onDismissClick function it was built with.
 */
package com.velraria.torontozoo.activity.wayfinding

class WayFindingDismissAction(
    private val onDismissClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissClick()
    }
}
