package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tour image; its url is relative to the session's image prefix.
 */
public class Medium implements Serializable {

    @SerializedName("url")
    @Expose
    private String url;

    private final static long serialVersionUID = 3276617283450385816L;

    public String getUrl() {
        return url;
    }
}
