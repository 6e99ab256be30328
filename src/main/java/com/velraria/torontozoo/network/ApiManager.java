/*
 * Builds, once per ApiManager, the Retrofit client for weather requests, which parses JSON bodies
 * with Gson and returns RxJava 2 Observables.
 */
package com.velraria.torontozoo.network;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST clients of the app. Their base address is the setting weather_api_url.
 */
public class ApiManager {

    private final OwRestApi owRestApi;

    public ApiManager(Application app) {
        // Retrofit requires a base URL even though fetchWeather passes a full URL that replaces
        // it.
        owRestApi = new Retrofit.Builder()
                .baseUrl(app.getString(R.string.weather_api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(OwRestApi.class);
    }

    public OwRestApi getOwRestApi() {
        return owRestApi;
    }
}
