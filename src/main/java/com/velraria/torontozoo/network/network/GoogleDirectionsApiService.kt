package com.velraria.torontozoo.network.network

import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Walking directions between two "lat,lng" points, in the Google Directions API's JSON shape.
 */
interface GoogleDirectionsApiService {
    @GET("maps/api/directions/json?mode=walking")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): Response<DirectionsResponseModel>
}
