package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One id and value pair of a tour's texts or settings, for example "title" or "displayPrice".
 */
public class Value implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("value")
    @Expose
    private String value;

    private final static long serialVersionUID = 5813214963720935062L;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
