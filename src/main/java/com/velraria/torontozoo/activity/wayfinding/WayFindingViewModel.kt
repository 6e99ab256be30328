/*
 * Holds the state behind a zoo map screen: map locations from a repository, the user's location,
 * category, favourite and search filters, and walking directions with navigation. Raw inputs live
 * in private MutableLiveData fields that the public methods set with postValue. Chains of
 * switchMap, combineWith and CombinedLiveData turn those inputs into the items to show, the
 * bottom-sheet item, route polylines, the active step and the camera focus. The init block starts
 * collecting map locations, and _mapLocationsResponse is the source of the whole item pipeline.
 * Because every setter posts, a read of .value right after a setter can still see the old value.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GroundOverlayPosition
import com.google.maps.android.compose.MapProperties
import com.velraria.torontozoo.FetchMapLocationsQuery
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel.Route.Leg.Step
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingCategoryModel
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem
import com.velraria.torontozoo.database.daos.WayFindingFavouriteDao
import com.velraria.torontozoo.extras.Application
import com.velraria.torontozoo.network.NetworkResult
import com.velraria.torontozoo.utility.CombinedLiveData
import com.velraria.torontozoo.utility.combineWith
import com.velraria.torontozoo.utility.getScaledBitmap
import com.velraria.torontozoo.utility.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WayFindingViewModel @Inject constructor(@ApplicationContext applicationContext: Context,
                                              internal val wayFindingRepository: WayFindingRepository,
                                              internal val wayFindingFavouriteDao: WayFindingFavouriteDao)
    : ViewModel() {
    
    /**
     * Last fallback of mapCameraLocation: a fixed target at zoom 15, used when nothing else gives
     * a focus.
     */
    companion object {
        val TORONTO_ZOO_LOCATION =
            CameraFocus.CameraPositionObj(CameraPosition.builder().target(LatLng(43.821559032261405, -79.18218232992196))
                .zoom(15f).build())
    }

    /**
     * The cast throws ClassCastException if the injected context is not this app's Application
     * subclass.
     */
    val application = applicationContext as Application

    private val _toastMessages = MutableLiveData<String?>()
    val toastMessages: LiveData<String?> = _toastMessages

    val locationDataTemp = liveData<Location> { }
    /**
     * getDirections and zoomToMyLocation read this source's current value instead of observing it.
     */
    private val _locationData = LocationLiveData(application)
    val locationData: LiveData<Location?> get() = _locationData

    /**
     * Internal, so code outside the class can post to it; each new value re-runs the item pipeline
     * below.
     */
    internal val _mapLocationsResponse = MutableLiveData<NetworkResult<List<FetchMapLocationsQuery.MapLocation>>>()

    /**
     * Set by the two setters further down, and cleared after a route is found, so the bottom sheet
     * gives way to the route.
     */
    private var _wayFindingItemForBottomSheetLocationId = MutableLiveData<String?>()

    /**
     * Cleared by onCategoryIconClick, so the info window closes when the category filter changes.
     */
    private var _wayFindingForInfoWindowLocationId = MutableLiveData<String?>()

    private var _showImagesInDialog = MutableLiveData<List<String>?>()
    val showImagesInDialog: LiveData<List<String>?> = _showImagesInDialog
    
    /**
     * Starts false; showFavouritePlaces negates it and onCategoryIconClick resets it to false.
     */
    private var _showOnlyFavourite = MutableLiveData(false)
    val showFavouriteButtonDrawable: LiveData<Int> = _showOnlyFavourite.switchMap(FavouriteButtonDrawableSwitchMap<Boolean, Int>())

    private var _searchQuery = MutableLiveData("")
    val searchQuery: LiveData<String> = _searchQuery

    /**
     * Null means there is no route; getDirections sets it and exitNavigation clears it, which also
     * resets polyLines, navigationInfo and isInDirectionsMode.
     */
    private var _directionsInfo = MutableLiveData<DirectionsInfo?>()
    val polyLines: LiveData<List<LatLng>?> = _directionsInfo.switchMap(PolyLinesSwitchMap<DirectionsInfo?, List<LatLng>?>())

    val navigationInfo: LiveData<NavigationInfo?> = _directionsInfo.switchMap(NavigationInfoSwitchMap<DirectionsInfo?, NavigationInfo?>())

    private var _isInNavigationMode = MutableLiveData(false)
    val isInNavigationMode: LiveData<Boolean> = _isInNavigationMode

    val isInDirectionsMode: LiveData<Boolean> = _directionsInfo.switchMap(IsInDirectionsModeSwitchMap<DirectionsInfo?, Boolean>())

    /**
     * The list is rebuilt on every location update, and is null until both directions and a
     * location exist.
     */
    private val _sortedStepsWithSmallestDistanceFromMyLocation = _directionsInfo.combineWith(locationData, ::sortedStepsWithSmallestDistanceFromMyLocation)

    /**
     * The result is null whenever navigation mode is off.
     */
    val activeStep = _sortedStepsWithSmallestDistanceFromMyLocation.switchMap<List<Step>?, Step?>(ActiveStepSwitchMap<List<Step>?, Step?>())
        .combineWith(isInNavigationMode, ActiveStepFilter)

    /**
     * Derived from activeStep, so it recomputes each time the active step changes.
     */
    val activePolyline: LiveData<List<LatLng>?> = activeStep.switchMap(ActivePolylineSwitchMap<Step?, List<LatLng>?>())

    /**
     * The result is null unless navigating.
     */
    val remainingPolyline = _sortedStepsWithSmallestDistanceFromMyLocation.switchMap<List<Step>?, List<LatLng>?>(RemainingPolylineSwitchMap<List<Step>?, List<LatLng>?>())
        .combineWith(isInNavigationMode, RemainingPolylineFilter)

    /**
     * Set true only by zoomToMyLocation when a location is known; selecting an item for the info
     * window or clicking a category sets it back to false.
     */
    private var _zoomToMyLocation = MutableLiveData(false)

    /**
     * Null until the first category click; after the last category is removed it holds an empty
     * list, not null.
     */
    private var _selectedCategoriesToList = MutableLiveData<List<String>?>()

    /**
     * For each new response, switchMap drops the previous builder and starts a new one that runs
     * wayFindingLocationItems.
     */
    private val _wayFindingLocationItems = _mapLocationsResponse.switchMap { mappedResult ->
        liveData<List<WayFindingMapItem>> { wayFindingLocationItems(mappedResult, this@WayFindingViewModel) } }
    /**
     * Regroups into categories each time the item list changes, in the same way as the field
     * above.
     */
    private val _groupedWayFindingCategoryItems = _wayFindingLocationItems.switchMap { list ->
        liveData<List<WayFindingCategoryModel>> { groupedWayFindingCategoryItems(list, this@WayFindingViewModel) }
    }
    val wayFindingGroupsWithSelectionStatus = _groupedWayFindingCategoryItems.combineWith(_selectedCategoriesToList, WayFindingGroupsWithSelectionStatus::invoke)
    /**
     * Filters run in order: selected categories, info-window flag, favourite flags,
     * favourites-only, then search.
     */
    val wayFindingMapItemsToShow = wayFindingGroupsWithSelectionStatus
        .switchMap<List<WayFindingCategoryModel>, List<WayFindingMapItem>>(WayFindingItemsSwitchMap<List<WayFindingCategoryModel>, List<WayFindingMapItem>>())
        .combineWith(_wayFindingForInfoWindowLocationId, WayFindingMapItemsSelection::invoke)
        .combineWith(wayFindingFavouriteDao.getAllLiveData(), WayFindingMapItemsFavouriteStatus::invoke)
        .combineWith(_showOnlyFavourite, WayFindingMapItemsFavouriteFilter::invoke)
        .combineWith(_searchQuery, WayFindingMapItemsSearchFilter::invoke)
    /**
     * Resolves the bottom-sheet id against the filtered items, so the result follows the filters
     * as well as the id.
     */
    val wayFindingItemForBottomSheet = wayFindingMapItemsToShow.combineWith(_wayFindingItemForBottomSheetLocationId, WayFindingItemForBottomSheet::invoke)

    // Priority: navigation position, route bounds, user location, visible items, then the zoo itself.
    val mapCameraLocation = CombinedLiveData<CameraFocus>(wayFindingMapItemsToShow.distinctUntilChanged(), polyLines,
            _zoomToMyLocation, isInNavigationMode) { liveDatas ->
        @Suppress("UNCHECKED_CAST")
        val mapItemsList = liveDatas[0] as List<WayFindingMapItem>?
        @Suppress("UNCHECKED_CAST")
        val polyLinePoints = liveDatas[1] as List<LatLng>?
        val zoomToMyLocation = liveDatas[2] as Boolean?
        val navigationMode = liveDatas[3] as Boolean?

        val cameraFocus = if (polyLinePoints != null && polyLinePoints.isNotEmpty()) {
            // Bounds that hold every route point; for example, points (43.82, -79.19) and (43.83,
            // -79.18) give a south-west corner of (43.82, -79.19) and a north-east corner of
            // (43.83, -79.18).
            val latLngBoundsBuilder = LatLngBounds.Builder()
            polyLinePoints.forEach { latLngPoint -> latLngBoundsBuilder.include(latLngPoint) }
            CameraFocus.LatLngBoundsObj(latLngBoundsBuilder.build())
        } else null
        // Zoom 17, turned to the device bearing; null if no location is known, so the next choice
        // in the chain is used.
        val myLocationCameraFocus = if (zoomToMyLocation == true) locationData.value?.let {
            CameraFocus.CameraPositionObj(CameraPosition.builder()
                .target(LatLng(it.latitude, it.longitude))
                .zoom(17f)
                .bearing(it.bearing)
                .build())
        } else null
        // Built the same way as the focus above, but it wins whenever navigation is on and a
        // location exists; without a location, the route bounds are used instead.
        val navigateCameraFocus = if (navigationMode == true) locationData.value?.let {
            CameraFocus.CameraPositionObj(CameraPosition.builder()
                .target(LatLng(it.latitude, it.longitude))
                .zoom(17f)
                .bearing(it.bearing)
                .build())
        } else null

        // The emptiness check is needed because LatLngBounds.Builder.build() throws
        // IllegalStateException when no point has been included.
        val itemsListCameraFocus = if (!mapItemsList.isNullOrEmpty()) {
            val latLngBoundsBuilder = LatLngBounds.Builder()
            mapItemsList.forEach { mapItem -> latLngBoundsBuilder.include(mapItem.position) }
            CameraFocus.LatLngBoundsObj(latLngBoundsBuilder.build())
        } else null
        // For example, with a route shown, navigation off and the zoom flag false, the camera fits
        // the route bounds; with no route, no location and no items, it falls back to the zoo.
        navigateCameraFocus ?: cameraFocus ?: myLocationCameraFocus ?: itemsListCameraFocus ?: TORONTO_ZOO_LOCATION
    }

    /**
     * Filled on the first read of startCapDrawable from a bitmap scaled with 48, then reused on
     * later reads.
     */
    private var _startCapDrawable: BitmapDescriptor? = null
    public val startCapDrawable: BitmapDescriptor
        get() = _startCapDrawable
            ?: BitmapDescriptorFactory.fromBitmap(getScaledBitmap(application.resources, R.drawable.ic_start_location, 48))
            .apply { _startCapDrawable = this }

    /**
     * Cached in the same way as the start cap, using the end-location icon.
     */
    private var _endCapDrawable: BitmapDescriptor? = null
    public val endCapDrawable: BitmapDescriptor
        get() = _endCapDrawable
            ?: BitmapDescriptorFactory.fromBitmap(getScaledBitmap(application.resources, R.drawable.ic_end_location, 48))
            .apply { _endCapDrawable = this }

    /**
     * Starts as ONLY_OVERLAY and drives groundOverlayModel, mapTypeButtonDrawable and
     * mapProperties.
     */
    private var _mapType = MutableLiveData<MapType>(MapType.ONLY_OVERLAY)

    val groundOverlayModel: LiveData<GroundOverlayModel?> = _mapType.switchMap(GroundOverlaySwitchMap<MapType, GroundOverlayModel?>())

    val mapTypeButtonDrawable: LiveData<Int> = _mapType.switchMap(MapTypeButtonDrawableSwitchMap<MapType, Int>())

    /**
     * Posting null marks the message as shown, so an observer that attaches again does not repeat
     * it.
     */
    fun consumeToastMessage() {
        _toastMessages.postValue(null)
    }

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            wayFindingRepository.getMapLocations().collect(MapLocationsCollector(this@WayFindingViewModel))
        }
    }

    fun setWayFindingItemForBottomSheetLocationId(mapLocationId: String?) {
        _wayFindingItemForBottomSheetLocationId.postValue(mapLocationId)
    }

    /**
     * Choosing an item for the info window also opens it in the bottom sheet and stops the camera
     * from following the user.
     */
    fun setWayFindingForInfoWindow(mapLocationId: String?) {
        _wayFindingForInfoWindowLocationId.postValue(mapLocationId)
        _wayFindingItemForBottomSheetLocationId.postValue(mapLocationId)
        _zoomToMyLocation.postValue(false)
    }

    fun setShowImagesInDialog(imagesUrls: List<String>?) {
        _showImagesInDialog.postValue(imagesUrls)
    }

    val mapProperties: LiveData<MapProperties> = _mapType.switchMap(MapPropertiesSwitchMap<MapType, MapProperties>(applicationContext))

    /**
     * A null value counts as false, so the first call turns the favourites-only filter on.
     */
    fun showFavouritePlaces() {
        _showOnlyFavourite.postValue(_showOnlyFavourite.value != true)
    }

    fun setSearchQuery(query: String) {
        _searchQuery.postValue(query)
    }

    fun startNavigation() {
        _isInNavigationMode.postValue(true)
    }

    fun exitNavigation() {
        _isInNavigationMode.postValue(false)
        _directionsInfo.postValue(null)
    }

    /**
     * This only ever sets the flag to true; other methods reset it.
     */
    fun zoomToMyLocation() {
        if (locationData.value != null) {
            _zoomToMyLocation.postValue(true)
        } else {
            _toastMessages.postValue("Current location is not available, make sure GPS is enabled in Device!")
        }
    }

    /**
     * Toggles the category: with [A] selected, clicking A gives [] and clicking B gives [A, B]. It
     * also closes the info window, leaves favourites-only mode and stops following the user.
     */
    fun onCategoryIconClick(wayFindingCategoryModel: WayFindingCategoryModel) {
        val selectedCategoriesToList = this._selectedCategoriesToList.value
        if (selectedCategoriesToList != null && wayFindingCategoryModel.category in selectedCategoriesToList) {
            this._selectedCategoriesToList.postValue(selectedCategoriesToList.minus(wayFindingCategoryModel.category))
        } else {
            val list = selectedCategoriesToList ?: emptyList()
            this._selectedCategoriesToList.postValue(list.plus(wayFindingCategoryModel.category))
        }
        _wayFindingForInfoWindowLocationId.postValue(null)
        _showOnlyFavourite.postValue(false)
        _zoomToMyLocation.postValue(false)
    }

    /**
     * Cycles COMBINED, ONLY_OVERLAY, ONLY_GOOGLE_MAP, then back; a null value is treated like
     * ONLY_GOOGLE_MAP and moves to COMBINED.
     */
    fun toggleMapType() {
        this._mapType.postValue(when (_mapType.value) {
            MapType.COMBINED -> MapType.ONLY_OVERLAY
            MapType.ONLY_OVERLAY -> MapType.ONLY_GOOGLE_MAP
            MapType.ONLY_GOOGLE_MAP, null -> MapType.COMBINED
        })
    }

    /**
     * Runs runToggleFavourite in viewModelScope, so this call returns before the change is made.
     */
    fun toggleFavourite(wayFindingItemForBottomSheet: WayFindingMapItem) {
        this.viewModelScope.launch {
            runToggleFavourite(wayFindingItemForBottomSheet)
        }
    }

    fun getDirections(destination: WayFindingMapItem) {
        viewModelScope.launch {
            // The location is read once when the coroutine starts; later updates do not change
            // this request's origin.
            val origin = _locationData.value
            if (origin == null) {
                _toastMessages.postValue("Current location is not available, make sure GPS is enabled in Device!")
            } else {
                val response = wayFindingRepository.getDirections(
                    LatLng(origin.latitude, origin.longitude),
                    destination.position
                )
                // Needs a response whose first route has at least one leg; if not, it shows a
                // toast and leaves any existing route as it is.
                if (response == null || response.routes.isNullOrEmpty() || response.routes.firstOrNull()?.legs.isNullOrEmpty()) {
                    _toastMessages.postValue("No route found between origin and destination locations!")
                } else {
                    // The origin passed to the request is also kept as the route's start point.
                    _directionsInfo.postValue(
                        DirectionsInfo(
                            response,
                            start = LatLng(origin.latitude, origin.longitude),
                            destination
                        )
                    )
                    _wayFindingItemForBottomSheetLocationId.postValue(null)
                }
            }
        }
    }

    /**
     * The camera is given either an exact position or bounds to fit.
     */
    sealed class CameraFocus {
        class CameraPositionObj(val cameraPosition: CameraPosition) : CameraFocus()
        class LatLngBoundsObj(val latLngBoundsObj: LatLngBounds) : CameraFocus()
    }

    data class GroundOverlayModel(val groundOverlayPosition: GroundOverlayPosition, val bitmapDescriptor: BitmapDescriptor, val bearing: Float)

    /**
     * toggleMapType steps through these values in the order they are declared.
     */
    enum class MapType {
        COMBINED,
        ONLY_OVERLAY,
        ONLY_GOOGLE_MAP
    }

    /**
     * Pairs one route leg with the item it leads to.
     */
    data class NavigationInfo(val leg: DirectionsResponseModel.Route.Leg, val wayFindingMapItem: WayFindingMapItem)

    /**
     * Holds one directions result, together with the start and destination used to request it.
     */
    data class DirectionsInfo(val directionsResponseModel: DirectionsResponseModel, val start: LatLng, val destination: WayFindingMapItem)
}
