/*
 * Holds one locale's texts of a tour as Gson-mapped id and value pairs; a Tour keeps a list of
 * these, one entry per locale it carries.
 */
package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A tour's texts in one locale.
 */
public class LocalizedInfo implements Serializable {

    @SerializedName("locale")
    @Expose
    private String locale;

    /**
     * When the JSON has no values key, this stays the empty list instead of becoming null.
     */
    @SerializedName("values")
    @Expose
    private List<Value> values = new ArrayList<>();

    private final static long serialVersionUID = -1938462120377563452L;

    public String getLocale() {
        return locale;
    }

    public List<Value> getValues() {
        return values;
    }
}
