package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The current weather at a place, as the OpenWeatherMap API answers it.
 */
public class CityWeatherResponse {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Time of the measurement, in epoch seconds.
     */
    @SerializedName("dt")
    @Expose
    private long dt;

    @SerializedName("main")
    @Expose
    private Main main;

    @SerializedName("weather")
    @Expose
    private List<Weather> weather;

    public String getName() {
        return name;
    }

    public long getDt() {
        return dt;
    }

    public Main getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public static class Main {
        /**
         * In the units the request asked for.
         */
        @SerializedName("temp")
        @Expose
        private double temp;

        public double getTemp() {
            return temp;
        }
    }

    public static class Weather {
        /**
         * The condition group, such as "Clear" or "Rain".
         */
        @SerializedName("main")
        @Expose
        private String main;

        public String getMain() {
            return main;
        }
    }
}
