package com.velraria.torontozoo.model;

import java.io.Serializable;

/**
 * A place with an audio tour: its name and its "#RRGGBB" colour.
 */
public class AudioTourLocation implements Serializable {

    private String name;
    private String color;

    private final static long serialVersionUID = 8817384361213645120L;

    public AudioTourLocation(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
