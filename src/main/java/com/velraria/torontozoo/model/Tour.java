/*
 * Gson-mapped tour holding a booking type id, an overview string, per-locale texts, images and
 * settings. Each LocalizedInfo entry carries one locale's Value list, settings uses the same id
 * and value pairs, and each Medium url is relative to the session's image prefix.
 */
package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bookable tour of the property, copied by field name from the backend's Tour.
 */
public class Tour implements Serializable {

    @SerializedName("bookingTypeId")
    @Expose
    private Integer bookingTypeId;

    @SerializedName("overviewTour")
    @Expose
    private String overviewTour;

    /**
     * Stays the empty list when the JSON has no localizedInfo key.
     */
    @SerializedName("localizedInfo")
    @Expose
    private List<LocalizedInfo> localizedInfo = new ArrayList<>();

    @SerializedName("media")
    @Expose
    private List<Medium> media = new ArrayList<>();

    /**
     * Same id and value shape as a locale's texts, but not tied to any locale.
     */
    @SerializedName("settings")
    @Expose
    private List<Value> settings = new ArrayList<>();

    private final static long serialVersionUID = -6106213468404366420L;

    public Integer getBookingTypeId() {
        return bookingTypeId;
    }

    public String getOverviewTour() {
        return overviewTour;
    }

    public List<LocalizedInfo> getLocalizedInfo() {
        return localizedInfo;
    }

    public List<Medium> getMedia() {
        return media;
    }

    public List<Value> getSettings() {
        return settings;
    }
}
