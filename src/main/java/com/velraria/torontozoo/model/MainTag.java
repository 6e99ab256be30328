package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A home tile from the property config: its kind, title, icon and, for search tiles, the term.
 */
public class MainTag implements Serializable {

    @SerializedName("type")
    @Expose
    private MainTagType mainTagType;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A path relative to the session's image prefix; may be null.
     */
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    @SerializedName("searchTerm")
    @Expose
    private String searchTerm;

    @SerializedName("propertyId")
    @Expose
    private String propertyId;

    private final static long serialVersionUID = 4460351392387235231L;

    public MainTag() {
    }

    public MainTag(MainTagType mainTagType, String name) {
        this.mainTagType = mainTagType;
        this.name = name;
    }

    public MainTagType getMainTagType() {
        return mainTagType;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
