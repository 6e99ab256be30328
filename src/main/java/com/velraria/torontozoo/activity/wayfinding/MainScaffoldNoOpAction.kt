/*
 * Empty callback for places where an action is required but nothing should happen.
 */
package com.velraria.torontozoo.activity.wayfinding

object MainScaffoldNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
