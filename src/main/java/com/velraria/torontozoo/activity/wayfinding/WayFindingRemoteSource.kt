/*
 * Loads wayfinding data from the network: map locations through an Apollo GraphQL query, images
 * decoded from URLs, and routes from a Google Directions Retrofit service. Each suspend function
 * moves its blocking work onto the injected ioDispatcher, so callers can call it from the main
 * thread. The property id and correlation id sent with the query are read once, when the instance
 * is built.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.velraria.torontozoo.FetchMapLocationsQuery
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel
import com.velraria.torontozoo.extras.Application
import com.velraria.torontozoo.network.network.GoogleDirectionsApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class WayFindingRemoteSource @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val googleDirectionsApiService: GoogleDirectionsApiService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The cast throws ClassCastException if the injected context is not this app's Application
     * subclass.
     */
    val application = applicationContext as Application
    private val propertyId: String = application.resources.getString(R.string.propertyId)

    private val correlationId: String = application.sessionManager.correlationId

    private val apolloClient: ApolloClient = application.compassApi.apolloClient

    suspend fun fetchMapLocations(): List<FetchMapLocationsQuery.MapLocation>? {
        return withContext(ioDispatcher) {
            val mapLocationsQuery = FetchMapLocationsQuery.builder()
                .propertyId(propertyId)
                .correlationId(correlationId)
                .build()

            val queryCall = apolloClient.query(mapLocationsQuery)

            try {
                // blockingFirst holds the IO thread until Apollo emits its first response. This
                // turns the Rx stream into a plain value the coroutine can return.
                val apolloResponse = Rx2Apollo.from(queryCall).blockingFirst()

                val data = apolloResponse.data

                // Yields null when the response has no data. A failed query is thrown on, so the
                // caller sees it as an error.
                data?.mapLocations()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    /**
     * Returns null instead of throwing when the URL is malformed, the download fails or the bytes
     * cannot be decoded as an image.
     */
    suspend fun getBitmapFromUrl(url: String): Bitmap? {
        return withContext(ioDispatcher) {
            var bitmap: Bitmap? = null
            try {
                val imageURL = URL(url)
                val inputStream = imageURL.openStream()
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bitmap
        }
    }

    /**
     * Because the service returns a Response, HTTP error statuses come back inside it and must be
     * checked with isSuccessful. Failures such as a lost connection still throw.
     */
    suspend fun getDirections(
        origin: String,
        destination: String
    ): Response<DirectionsResponseModel> {
        return withContext(ioDispatcher) {
            googleDirectionsApiService.getDirections(origin, destination)
        }
    }

    companion object {
        private const val TAG = "WayFindingRemoteSource"
    }
}
