/*
 * Drives the wayfinding activity under Robolectric and checks both its view model's LiveData and
 * its Compose content. Each test calls openMap, which can start the backend with Host.DATA, sets
 * up the activity and fetches the view model that the activity owns. After each test, closeMap
 * tears both down. The tests call view-model methods or click Compose nodes found by their label,
 * then wait on LiveData through the await extension, which polls with Host.waitFor. Location fixes
 * are pushed through the shadow LocationManager, so the view model receives them as GPS updates.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.velraria.torontozoo.Host
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import zoo.backend.BackendServer
import zoo.device.MapsRenderer

/**
 * The wayfinding map (J31-J38) against the backend stand-in, through the view model that the
 * screen itself uses.
 */
@RunWith(RobolectricTestRunner::class)
class WayFindingTest {
    /**
     * Stays null when a test opens the map without the backend, so closeMap stops a server only if
     * one was started.
     */
    private var server: BackendServer? = null
    /**
     * Kept so that closeMap can drive the activity to destroyed; it is still null if a test failed
     * before openMap ran.
     */
    private var controller: ActivityController<WayFindingActivity>? = null
    private lateinit var activity: WayFindingActivity
    private lateinit var viewModel: WayFindingViewModel

    /**
     * Runs before each test, so the fine-location permission is already granted by the time
     * openMap sets up the activity.
     */
    @Before
    fun grantLocation() {
        Host.startContentProviders()
        MapsRenderer.install()
        // Compose's main dispatcher outlives a test, but the end of a test drops what it had posted
        // to run its queue: it is told to post again (robolectric#7055).
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Both flags are cleared; if either stayed true, the dispatcher would treat that dispatch
        // as already scheduled.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun closeMap() {
        // The ?. calls skip teardown when openMap was never reached; the lifecycle is walked in
        // order: pause, stop, destroy.
        controller?.pause()?.stop()?.destroy()
        server?.stop()
    }

    private fun openMap(withServer: Boolean = true) {
        if (withServer) server = Host.startBackend(Host.DATA)
        controller = Robolectric.buildActivity(WayFindingActivity::class.java).setup()
        activity = controller!!.get()
        // With the activity as owner, the provider returns the instance already held in the
        // activity's ViewModelStore, not a fresh one.
        viewModel = ViewModelProvider(activity)[WayFindingViewModel::class.java]
    }

    /** Waits until a value is set that satisfies the condition and returns it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<T>.await(condition: (T) -> Boolean): T {
        // A LiveData with no active observer, such as one built from transformations, may never
        // compute its value; an empty forever-observer makes it active and is not removed.
        if (!hasObservers()) observeForever {}
        // isInitialized separates "never set" from "set to null", so a condition such as it ==
        // null passes only after the value was explicitly cleared.
        Host.waitFor { isInitialized && condition(value as T) }
        return value as T
    }

    /** The nodes of the window's Compose content that show the label, as text or description. */
    private fun labelled(window: View, label: String): List<SemanticsNode> {
        // Walks the view tree depth first and collects each Compose root; it does not descend
        // below a root it finds.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The merged tree (true) folds a child's text into its clickable parent; a node matches
        // when one text equals the label exactly or the label is one of its descriptions.
        return roots(window).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == label }
                    || label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    }

    /** Clicks the button of the window's Compose content that shows the label, as a tap does. */
    private fun click(window: View, label: String) {
        // Searched again on each poll because recomposition replaces the nodes; the first labelled
        // node with an OnClick action wins.
        fun button() = labelled(window, label).firstOrNull { SemanticsActions.OnClick in it.config }
        Host.waitFor { button() != null }
        // Calls the click lambda directly rather than sending a touch event.
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Keeps the list's order; it throws if the items have not been set yet.
     */
    private fun shownNames() = viewModel.wayFindingMapItemsToShow.value!!.map { it.locationItem.locationName() }

    @Test
    fun mapShowsEveryPlaceGroupedInCategories() {
        openMap()
        val groups = viewModel.wayFindingGroupsWithSelectionStatus.await { it.isNotEmpty() }
        // The category order here is relied on by the tests that index groups with [0] and [1].
        assertEquals(listOf("Animals", "Food"), groups.map { it.category })
        assertEquals(listOf("#E65100", "#2E7D32"), groups.map { it.color })
        assertEquals("http://localhost:8765/assets/icons/food.png", groups[1].iconUrl)
        viewModel.wayFindingMapItemsToShow.await { it.size == 4 }
        assertEquals(listOf("Giraffe House", "Tundra Trek", "Savanna Grill", "Rainforest Coffee"), shownNames())
    }

    @Test
    fun categoryFilterShowsItsPlacesAndNoneSelectedShowsAll() {
        openMap()
        val food = viewModel.wayFindingGroupsWithSelectionStatus.await { it.isNotEmpty() }[1]
        // Selecting Food narrows the map to its two places.
        viewModel.onCategoryIconClick(food)
        viewModel.wayFindingMapItemsToShow.await { it.size == 2 }
        assertEquals(listOf("Savanna Grill", "Rainforest Coffee"), shownNames())
        assertEquals(listOf(false, true), viewModel.wayFindingGroupsWithSelectionStatus.value!!.map { it.selected })

        // A second click deselects Food, and with no category selected all four places come back.
        viewModel.onCategoryIconClick(food)
        viewModel.wayFindingMapItemsToShow.await { it.size == 4 }
    }

    @Test
    fun searchMatchesNamesIgnoringCaseWithinTheSelectedCategories() {
        openMap()
        val animals = viewModel.wayFindingGroupsWithSelectionStatus.await { it.isNotEmpty() }[0]
        // The upper-case query still matches "Tundra Trek", so matching ignores case.
        viewModel.setSearchQuery("TUNDRA")
        viewModel.wayFindingMapItemsToShow.await { it.size == 1 }
        assertEquals(listOf("Tundra Trek"), shownNames())

        viewModel.setSearchQuery("grill")
        // "grill" matches only Savanna Grill, which is in Food; once only Animals is selected the
        // result is empty, so query and category filters combine.
        viewModel.onCategoryIconClick(animals)
        viewModel.wayFindingMapItemsToShow.await { it.isEmpty() }

        // A blank query filters nothing, which leaves the two places of the selected Animals
        // category.
        viewModel.setSearchQuery(" ")
        viewModel.wayFindingMapItemsToShow.await { it.size == 2 }
    }

    @Test
    fun favouriteToggleIsStoredAndFiltersTheMap() {
        openMap()
        // Index 2 is Savanna Grill, given the order asserted in the first test.
        val grill = viewModel.wayFindingMapItemsToShow.await { it.size == 4 }[2]
        viewModel.toggleFavourite(grill)
        // Waits until the stored favourite flag is reflected in the shown items.
        viewModel.wayFindingMapItemsToShow.await { items -> items.count { it.isFavourite } == 1 }
        viewModel.showFavouritePlaces()
        viewModel.wayFindingMapItemsToShow.await { it.size == 1 }
        assertEquals(listOf("Savanna Grill"), shownNames())
        // await { true } returns the drawable as soon as any value has been set.
        assertEquals(R.drawable.ic_heart_selected, viewModel.showFavouriteButtonDrawable.await { true })

        // Unfavouriting the only shown place while the favourites filter is on leaves the map
        // empty.
        viewModel.toggleFavourite(viewModel.wayFindingMapItemsToShow.value!![0])
        viewModel.wayFindingMapItemsToShow.await { it.isEmpty() }
        // Calling it again leaves the favourites view: all four places return, and none is a
        // favourite.
        viewModel.showFavouritePlaces()
        viewModel.wayFindingMapItemsToShow.await { items -> items.size == 4 && items.none { it.isFavourite } }
    }

    @Test
    fun placeSheetShowsPhotosAndOpensItsLink() {
        openMap()
        viewModel.wayFindingMapItemsToShow.await { it.size == 4 }
        // Selects the place by its map location id, which both opens the sheet and flags the
        // marker's info window.
        viewModel.setWayFindingForInfoWindow("loc-giraffe")
        val giraffe = viewModel.wayFindingItemForBottomSheet.await { it != null }!!
        assertEquals(listOf("http://localhost:8765/assets/photos/giraffe.png"), giraffe.mediaUrls)
        // Only the selected place carries showInfoWindow.
        assertEquals(listOf("loc-giraffe"), viewModel.wayFindingMapItemsToShow.value!!.filter { it.showInfoWindow }.map { it.locationItem.mapLocationId() })
        // The sheet rises over the map: its scrim offers to close it.
        Host.waitFor { labelled(activity.window.decorView, "Close sheet").isNotEmpty() }

        // Clicking the booking button launches WebActivity with the page address in the
        // "more_info_url" extra.
        click(activity.window.decorView, "Book Giraffe Feeding")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, link.component!!.className)
        assertEquals("http://localhost:8765/pages/faq.html", link.getStringExtra("more_info_url"))

        viewModel.setShowImagesInDialog(giraffe.mediaUrls)
        Host.waitFor { ShadowDialog.getLatestDialog() != null }
        // The dialog's button is found by the literal label "contentDescription"; clicking it sets
        // showImagesInDialog back to null.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "contentDescription")
        viewModel.showImagesInDialog.await { it == null }
    }

    @Test
    fun failedLoadShowsAnEmptyMap() {
        openMap(withServer = false)
        // With no server, both lists are set to empty lists rather than left unset; await would
        // otherwise never return.
        assertTrue(viewModel.wayFindingGroupsWithSelectionStatus.await { true }.isEmpty())
        assertTrue(viewModel.wayFindingMapItemsToShow.await { true }.isEmpty())

        // The failure is not kept: the map opened again, with the server up, shows the places.
        controller!!.pause().stop().destroy()
        // A new activity gets a new view model, and it loads again from the now running server.
        openMap()
        viewModel.wayFindingMapItemsToShow.await { it.size == 4 }
    }

    @Test
    fun backButtonLeavesTheMap() {
        openMap()
        click(activity.window.decorView, "Back")
        // The Back button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /**
     * JUnit builds a new test instance per test, so each test's fixes start again from 2000.
     */
    private var fixTime = 0L

    /** A fix of the device's GPS, as the platform's location manager hands it on. */
    private fun fix(latitude: Double, longitude: Double) {
        // Each fix is 2000 ms newer than the last; for example, the first gets time 2000 and
        // elapsedRealtimeNanos 2_000_000_000, and the second gets 4000 and 4_000_000_000.
        fixTime += 2000
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = fixTime
            elapsedRealtimeNanos = fixTime * 1_000_000
        })
        // Returns only once the view model has taken in this fix, so the next step acts on it.
        viewModel.locationData.await { it?.latitude == latitude && it.longitude == longitude }
    }

    /** Asks for walking directions to the place, as its sheet's directions button does. */
    private fun directionsTo(mapLocationId: String) =
        viewModel.getDirections(viewModel.wayFindingMapItemsToShow.await { it.size == 4 }.first { it.locationItem.mapLocationId() == mapLocationId })

    /**
     * The toast text expected whenever directions or zooming are asked for without a fix.
     */
    private val gpsMessage = "Current location is not available, make sure GPS is enabled in Device!"

    @Test
    fun walkingDirectionsAreShownFollowedAndLeft() {
        openMap()
        fix(43.8168, -79.1842)
        directionsTo("loc-polar-bear")
        viewModel.isInDirectionsMode.await { it }
        // The route arrives as a list of five polylines.
        assertEquals(5, viewModel.polyLines.await { it != null }!!.size)
        // Destination name, distance and duration must all appear on screen.
        for (shown in listOf("Tundra Trek", "936 m", "11 mins")) Host.waitFor { labelled(activity.window.decorView, shown).isNotEmpty() }

        click(activity.window.decorView, "Start")
        val firstStep = viewModel.activeStep.await { it != null }!!
        fix(43.8214, -79.1795)
        // A fix further along the route moves the active step on from the first.
        viewModel.activeStep.await { it != null && it != firstStep }
        assertEquals(8, viewModel.remainingPolyline.await { it != null }!!.size)

        click(activity.window.decorView, "Exit")
        viewModel.isInDirectionsMode.await { !it }
        // Leaving directions sets each of these five values back to null.
        for (cleared in listOf(viewModel.navigationInfo, viewModel.polyLines, viewModel.activeStep, viewModel.activePolyline, viewModel.remainingPolyline)) {
            cleared.await { it == null }
        }
    }

    @Test
    fun activeStepIsTheSecondClosestStepStartOrTheOnlyStep() {
        openMap()
        fix(43.8168, -79.1842)
        directionsTo("loc-polar-bear")
        viewModel.isInDirectionsMode.await { it }
        viewModel.startNavigation()
        // The steps start at the entrance and at the Main Path's three bends; the fix is at the entrance.
        assertEquals(43.8180, viewModel.activeStep.await { it != null }!!.start_location.lat, 1e-9)
        fix(43.8214, -79.1795)
        viewModel.activeStep.await { it?.start_location?.lat == 43.8195 }

        viewModel.exitNavigation()
        // From here a route to the giraffe place has a single step.
        fix(43.8195, -79.1818)
        directionsTo("loc-giraffe")
        viewModel.navigationInfo.await { it?.leg?.steps?.size == 1 }
        viewModel.startNavigation()
        // With one step only, that step becomes active.
        assertEquals("Head <b>northeast</b> on <b>Giraffe Walk</b>", viewModel.activeStep.await { it != null }!!.html_instructions)
    }

    @Test
    fun withoutAFixOrAWalkwayNearbyThereAreNoDirections() {
        openMap()
        directionsTo("loc-giraffe")
        Host.waitFor { ShadowToast.getTextOfLatestToast() == gpsMessage }
        viewModel.zoomToMyLocation()
        // Zooming without a fix shows the same message again, so two toasts have been shown.
        Host.waitFor { ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == gpsMessage }

        // A fix away from any walkway yields no route, and directions mode is never entered; it
        // may be null or false, hence != true.
        fix(43.6532, -79.3832)
        directionsTo("loc-giraffe")
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "No route found between origin and destination locations!" }
        assertTrue(viewModel.isInDirectionsMode.value != true)
    }

    @Test
    fun myLocationButtonZoomsToTheFix() {
        openMap()
        fix(43.8189, -79.1834)
        click(activity.window.decorView, "My location")
        val camera = viewModel.mapCameraLocation.await { it is WayFindingViewModel.CameraFocus.CameraPositionObj && it.cameraPosition.zoom == 17f }
        // The camera targets the fix exactly, at zoom 17.
        assertEquals(LatLng(43.8189, -79.1834), (camera as WayFindingViewModel.CameraFocus.CameraPositionObj).cameraPosition.target)
    }

    @Test
    fun mapTypeCyclesThroughOverlayGoogleMapAndBoth() {
        openMap()
        // Each triple holds the button drawable, the ground overlay's bearing (null when there is
        // no overlay or no bearing) and whether a map style is set.
        val expected = listOf(
            Triple(R.drawable.ic_google_map_only, 74.5f, false),
            Triple(R.drawable.ic_google_map_both, null, false),
            Triple(R.drawable.ic_google_map_overlay, 162.5f, true),
            Triple(R.drawable.ic_google_map_only, 74.5f, false))
        // Index 0 checks the state before any toggle; three toggles cycle back to the first entry.
        for ((index, type) in expected.withIndex()) {
            if (index > 0) viewModel.toggleMapType()
            viewModel.mapTypeButtonDrawable.await { it == type.first }
            viewModel.groundOverlayModel.await { it?.bearing == type.second }
            viewModel.mapProperties.await { (it.mapStyleOptions != null) == type.third }
        }
        // The overlay is placed at the centre of the full map bounds.
        assertEquals(TorontoZooMapDadiSaheb.fullLatLngBounds.center, viewModel.groundOverlayModel.value!!.groundOverlayPosition.location)
    }
}
