/*
 * Receives each map locations network result from a flow and posts it to the view model's
 * LiveData, so collection may run off the main thread.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.FetchMapLocationsQuery
import com.velraria.torontozoo.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class MapLocationsCollector(private val viewModel: WayFindingViewModel) :
    FlowCollector<NetworkResult<List<FetchMapLocationsQuery.MapLocation>>> {
    override suspend fun emit(value: NetworkResult<List<FetchMapLocationsQuery.MapLocation>>) {
        with(viewModel) {
            _mapLocationsResponse.postValue(value)
        }
    }
}
