package com.velraria.torontozoo.model;

/**
 * The current weather at a place, as the OpenWeatherMap API answers it.
 */
public class CityWeatherResponse {
}
