package com.velraria.torontozoo.network;

import com.velraria.torontozoo.model.CityWeatherResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The OpenWeatherMap API; callers pass the whole request URL.
 */
public interface OwRestApi {
    @GET
    Observable<CityWeatherResponse> fetchWeather(@Url String fullUrl);
}
