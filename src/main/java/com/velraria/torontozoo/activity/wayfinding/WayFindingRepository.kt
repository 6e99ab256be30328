/*
 * Supplies the wayfinding map with locations, directions and marker icons, fetching through the
 * remote source and keeping locations and icons in memory. One mutex guards both caches and is
 * held while each flow emits, so a location fetch and an icon build never run at the same time.
 * Both flows are moved to the IO dispatcher. Each marker icon is drawn onto a container drawable
 * with a coloured circle and the downloaded image, giving a plain and a favourite variant.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.velraria.torontozoo.FetchMapLocationsQuery
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.models.DirectionsResponseModel
import com.velraria.torontozoo.network.BaseApiResponse
import com.velraria.torontozoo.network.NetworkResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

@Singleton
class WayFindingRepository @Inject constructor(
    private val remoteDataSource: WayFindingRemoteSource,
    @ApplicationContext val applicationContext: Context
) : BaseApiResponse() {

    /**
     * Null until a fetch succeeds with non-null data; after that, every collection emits this same
     * object.
     */
    private var cachedLocationsData: NetworkResult<List<FetchMapLocationsQuery.MapLocation>>? = null
    private val forThreadSafeProtection = Mutex()

    /**
     * Keyed by icon URL alone, so a later request for the same URL gets the descriptors built with
     * the colour of the first request; each list holds the plain marker first and the favourite
     * marker second.
     */
    private var mapOfBitmapDescriptor: MutableMap<String, List<BitmapDescriptor>> = mutableMapOf()

    suspend fun getMapLocations() = flow {
        forThreadSafeProtection.withLock {
            // Only a success with data is stored and reused on every later call, so the network
            // is hit again after a failure.
            val response = cachedLocationsData ?: safeApiCall {
                // The fetched value is wrapped as a successful response so it can pass through
                // safeApiCall.
                Response.success(remoteDataSource.fetchMapLocations())
            }
            cachedLocationsData = response.takeIf { it is NetworkResult.Success && it.data != null }
            emit(response)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getDirections(origin: LatLng, destination: LatLng): DirectionsResponseModel? {
        // Coordinates are joined as "lat,lng", for example 43.82,-79.18.
        val originString = "${origin.latitude},${origin.longitude}"
        val destinationString = "${destination.latitude},${destination.longitude}"

        val response = remoteDataSource.getDirections(originString, destinationString)
        // A non-2xx reply gives null, as does a successful reply with no body.
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    suspend fun getBitmapDescriptor(
        iconUrl: String,
        colorCode: String
    ): Flow<List<BitmapDescriptor>?> = flow {
        forThreadSafeProtection.withLock {
            val cachedDescriptors = mapOfBitmapDescriptor[iconUrl]
            if (cachedDescriptors != null) {
                // Since the icons are cached in a map, return that.
                emit(cachedDescriptors)
            } else {
                val originalBitmap = remoteDataSource.getBitmapFromUrl(iconUrl)
                // When the download yields null, nothing is stored, so the emit below sends null
                // and the next call tries the download again.
                originalBitmap?.let {
                    // Create BitmapDescriptors for multiple drawable resources
                    mapOfBitmapDescriptor[iconUrl] = createCompositeBitmapDescriptor(
                        context = applicationContext,
                        colorCode = colorCode,
                        overlayBitmap = it,
                    )
                }
                emit(mapOfBitmapDescriptor[iconUrl])
            }
        }
    }.flowOn(Dispatchers.IO)

    private fun createCompositeBitmapDescriptor(
        context: Context,
        colorCode: String,
        overlayBitmap: Bitmap,
    ): List<BitmapDescriptor> {
        // Load the bitmap from the drawable resource
        val originalBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_marker_container,
        )

        val width = originalBitmap.height
        val height = originalBitmap.width

        val compositeBitmap = createBitmap(width, height)

        val canvas = Canvas(compositeBitmap)

        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // For a 100 by 120 canvas, the circle is centred at (50, 51.6) with radius 36.
        val centreOfCircleX = width.times(0.5f)
        val centreOfCircleY = height.times(0.43f)
        val radius = height.times(0.3f)

        val paint = Paint()
        paint.color = Color.parseColor(colorCode)
        canvas.drawCircle(centreOfCircleX, centreOfCircleY, radius, paint)

        // The icon is scaled to 35% of each side (35 by 42 in the example above) and drawn centred
        // on the circle at (33, 30.6), since the integer halves are 17 and 21.
        val overlayBitmapWidth = width.times(0.35).toInt()
        val overlayBitmapHeight = height.times(0.35).toInt()
        val scaledOverlayBitmap =
            overlayBitmap.scale(overlayBitmapWidth, overlayBitmapHeight, false)

        canvas.drawBitmap(
            scaledOverlayBitmap,
            centreOfCircleX - overlayBitmapWidth.div(2),
            centreOfCircleY - overlayBitmapHeight.div(2),
            null
        )

        // Both variants are scaled to the same square size, whatever the canvas proportions.
        val dimension = context.resources.getDimension(R.dimen._48sdp).toInt()
        // Taken from the composite before the heart is drawn, so this variant shows no heart.
        val normalDescriptor = BitmapDescriptorFactory.fromBitmap(
            compositeBitmap.scale(dimension, dimension, false)
        )


        val heartBitMap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_heart_selected,
        )

        val scaledHeartBitmap =
            heartBitMap.scale(overlayBitmapWidth, overlayBitmapHeight, false)

        // The heart sits up and to the right of the circle centre: x is 50 + 11 = 61 and y is 51.6
        // − 42 = 9.6 in the example.
        canvas.drawBitmap(
            scaledHeartBitmap,
            centreOfCircleX + (overlayBitmapWidth / 3),
            centreOfCircleY - overlayBitmapHeight,
            null
        )
        val favDescriptor = BitmapDescriptorFactory.fromBitmap(
            compositeBitmap.scale(dimension, dimension, false)
        )

        // Recycle the bitmaps to free up memory
        overlayBitmap.recycle()
        // This includes the caller's downloaded bitmap, so it must not be used after this method
        // returns.
        scaledOverlayBitmap.recycle()
        heartBitMap.recycle()
        scaledHeartBitmap.recycle()
        compositeBitmap.recycle()
        originalBitmap.recycle()

        // Callers rely on this order: plain marker first, favourite second.
        return listOf(normalDescriptor, favDescriptor)
    }
}
