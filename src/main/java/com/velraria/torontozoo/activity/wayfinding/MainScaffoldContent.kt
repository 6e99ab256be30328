/*
 * Lays out the way-finding screen as a stacked Box inside the scaffold's padding.
 * navigationModeState chooses between the navigation view and the list view.
 * backButtonVisibilityState decides whether the back button is shown. The list view receives a
 * setter for that same state, so it can toggle the button itself.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun MainScaffoldContent(
    wayFindingViewModel: WayFindingViewModel,
    onDismissClick: () -> Unit,
    backButtonVisibilityState: MutableState<Boolean>,
    navigationModeState: State<Boolean>,
    contentPadding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The map is drawn first, so every later child is layered above it.
        WayFindingMapView(wayFindingViewModel, MainScaffoldNoOpAction)
        if (backButtonVisibilityState.value) {
            // The dismiss wrapper is rebuilt only when onDismissClick changes.
            BackButton(remember(onDismissClick) { MainScaffoldDismissAction(onDismissClick = onDismissClick) })
        }
        if (navigationModeState.value) {
            NavigationView(wayFindingViewModel)
        } else {
            // The setter is remembered per state object, so recompositions reuse the same
            // instance.
            WayFindingListView(wayFindingViewModel, remember(backButtonVisibilityState) { BackButtonVisibilitySetter(state = backButtonVisibilityState) })
        }
    }
}
