/*
 * Describes one language version of an audio tour, with a display name, an icon and a list of
 * chapters. It is read by Gson from JSON and carried through a Parcel in the order language,
 * displayName, icon, chapters. getThemeColor returns a fixed color that does not come from the
 * JSON or the Parcel.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTour implements Serializable, Parcelable
{

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("chapters")
    @Expose
    private List<AudioTourChapter> chapters = new ArrayList<>();

    private final static long serialVersionUID = 667620723482053881L;

    public AudioTour() {
    }

    protected AudioTour(Parcel in) {
        this.language = ((String)in.readValue((String.class.getClassLoader())));
        this.displayName = ((String) in.readValue((String.class.getClassLoader())));
        this.icon = ((String) in.readValue((String.class.getClassLoader())));
        // The chapter class loader lets readList rebuild AudioTourChapter objects.
        in.readList(this.chapters, (AudioTourChapter.class.getClassLoader()));
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<AudioTourChapter> getChapters() {
        return chapters;
    }

    public void setChapters(List<AudioTourChapter> chapters) {
        this.chapters = chapters;
    }

    public static final Parcelable.Creator<AudioTour> CREATOR = new Creator<AudioTour>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AudioTour createFromParcel(Parcel in) {
            return new AudioTour(in);
        }

        public AudioTour[] newArray(int size) {
            return (new AudioTour[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, so the two must change together.
        dest.writeValue(language);
        dest.writeValue(displayName);
        dest.writeValue(icon);
        dest.writeList(chapters);
    }

    /**
     * Every tour returns the same value, the hex color "#F44336", whatever its fields hold.
     */
    public String getThemeColor() {
        return "#F44336";
    }
}
