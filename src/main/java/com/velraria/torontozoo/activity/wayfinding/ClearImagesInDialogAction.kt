/*
 * No-argument callback that clears the view model's dialog images by passing null.
 */
package com.velraria.torontozoo.activity.wayfinding

class ClearImagesInDialogAction(
    private val wayFindingViewModel: WayFindingViewModel
) : () -> Unit {
    override fun invoke() {
        wayFindingViewModel.setShowImagesInDialog(null)
    }
}
