/*
 * Fetches every tour for the property id held in string resources through the app's Apollo GraphQL
 * client, and returns only those whose booking type id is in the caller's list. The blocking Rx
 * call runs inside the injected dispatcher, so the suspending caller's thread isn't held. Any
 * exception is printed and returned as null.
 */
package com.velraria.torontozoo.viewmodel

import android.content.Context
import com.apollographql.apollo.rx2.Rx2Apollo
import com.velraria.torontozoo.GetToursQuery
import com.velraria.torontozoo.R
import com.velraria.torontozoo.extras.Application
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WildEncounterToursRepository @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    val application = applicationContext as Application
    private val propertyId = application.resources.getString(R.string.propertyId)
    private val apolloClient = application.compassApi.apolloClient
    suspend fun fetchWildEncounterTours(tourIds: List<String>) : List<GetToursQuery.Tour>? {
        return withContext(ioDispatcher){
            try {
                val tourResponse = Rx2Apollo.from(
                    apolloClient.query(GetToursQuery.builder().propertyId(propertyId).build())
                ).blockingFirst()
                // A response with no data or no Tour list also gives null, so callers can't tell
                // it apart from a failure.
                tourResponse?.data?.Tour()?.filter {
                    // The id is turned into a string before matching, so a tour whose booking type
                    // id is 12 is kept only if tourIds holds "12".
                    tourIds.contains("${it.bookingTypeId()}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
