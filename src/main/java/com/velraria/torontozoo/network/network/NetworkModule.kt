/*
 * Hilt module that supplies one app-wide GoogleDirectionsApiService, a Retrofit client with Gson
 * parsing and no call adapter, so its suspend methods return Response objects directly.
 */
package com.velraria.torontozoo.network.network

import android.content.Context
import com.velraria.torontozoo.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the directions client; its address is the setting directions_api_url.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Singleton scope means Retrofit is built once per app process; the endpoint path
     * maps/api/directions/json is resolved against this base URL.
     */
    @Provides
    @Singleton
    fun provideGoogleDirectionsApiService(@ApplicationContext context: Context): GoogleDirectionsApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.directions_api_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GoogleDirectionsApiService::class.java)
}
