/*
 * Shows the wayfinding map as Compose content: onCreate sets WayFindingMainView with this
 * activity's view model and a dismiss action built on finish.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The wayfinding map screen; leaving it finishes the screen.
 */
@AndroidEntryPoint(ComponentActivity::class)
class WayFindingActivity : Hilt_WayFindingActivity() {
    /**
     * Scoped to the activity by viewModels(), so a rotation keeps the same instance.
     */
    private val wayFindingViewModel: WayFindingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WayFindingMainView(wayFindingViewModel, WayFindingDismissAction(::finish))
        }
    }
}
