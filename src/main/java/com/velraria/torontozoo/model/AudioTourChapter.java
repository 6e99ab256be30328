package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chapter of an audio tour: its title, its place in the tour and its audio file.
 */
public class AudioTourChapter implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("order")
    @Expose
    private Integer order;

    /**
     * The file's name without the property prefix and without the extension.
     */
    @SerializedName("file")
    @Expose
    private String file;

    @SerializedName("ext")
    @Expose
    private String ext;

    /**
     * Whether this chapter is the one playing; screen state, not read from the JSON.
     */
    private transient boolean play;

    private final static long serialVersionUID = -3580339405398787812L;

    public String getTitle() {
        return title;
    }

    public Integer getOrder() {
        return order;
    }

    public String getFile() {
        return file;
    }

    public String getExt() {
        return ext;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
