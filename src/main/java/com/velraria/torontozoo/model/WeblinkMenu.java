package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A named web link of the property, such as its privacy policy.
 */
public class WeblinkMenu implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    private final static long serialVersionUID = -2871904633012564780L;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
