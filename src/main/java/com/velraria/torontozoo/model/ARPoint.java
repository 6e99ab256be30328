/*
 * Holds a named, numbered stop with a description and a Location built from latitude, longitude
 * and altitude.
 */
package com.velraria.torontozoo.model;

import android.location.Location;

public class ARPoint {
    Location location;
    String name;
    int stop;
    String description;

    public ARPoint(String title, int stop, String desc, double latitude, double longitude, double altitude) {
        this.name = title;
        // "ARPoint" is only the provider label on the Location; the coordinates are set on the
        // following lines.
        location = new Location("ARPoint");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        this.stop = stop;
        this.description = desc;
    }
    public Location getLocation() { return location; }

    public String getName() { return name; }

    public int getStop() { return stop; }

    public String getDescription() { return description; }
}
