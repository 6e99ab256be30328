/*
 * Holds app settings read by Gson from JSON: thirteen string values and two string lists, all
 * carried through a Parcel in one fixed order. Settings such as isLoginRequired and imageWidth
 * stay as strings, so any parsing happens in the code that reads them. getAudioImageBg picks a
 * random entry from bgStart on each call.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppConfig implements Serializable, Parcelable
{

    @SerializedName("appType")
    @Expose
    private String appType;

    @SerializedName("appName")
    @Expose
    private String appName;

    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;

    @SerializedName("audioFileUrl")
    @Expose
    private String audioFileUrl;

    /**
     * Starts empty so that the Parcel constructor's readList has a list to append to.
     */
    @SerializedName("bg_start")
    @Expose
    private List<String> bgStart = new ArrayList<>();

    @SerializedName("q1")
    @Expose
    private List<String> q1 = new ArrayList<>();

    @SerializedName("imageWidth")
    @Expose
    private String imageWidth;

    @SerializedName("longDescription")
    @Expose
    private String longDescription;

    @SerializedName("feedBackUrl")
    @Expose
    private String feedBackUrl;

    @SerializedName("gtfsFileUrl")
    @Expose
    private String gtfsFileUrl;

    @SerializedName("ferryLogoUrl")
    @Expose
    private String ferryLogoUrl;

    @SerializedName("remoteConfigDefault")
    @Expose
    private String remoteConfigDefault;

    /**
     * Kept as the raw JSON string rather than a boolean.
     */
    @SerializedName("isLoginRequired")
    @Expose
    private String isLoginRequired;

    @SerializedName("ticketType")
    @Expose
    private String ticketType;

    @SerializedName("desc")
    @Expose
    private String desc;

    private final static long serialVersionUID = 2646074240278268928L;

    public AppConfig() {
    }

    /**
     * Reads fields in exactly the order that writeToParcel writes them. A new field has to be
     * added at the same position in both methods, or every later value is read into the wrong
     * field.
     */
    protected AppConfig(Parcel in) {
        this.appType = ((String) in.readValue((String.class.getClassLoader())));
        this.appName = ((String) in.readValue((String.class.getClassLoader())));
        this.logoUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.audioFileUrl = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends to the list that already exists, which starts empty here.
        in.readList(this.bgStart, (String.class.getClassLoader()));
        in.readList(this.q1, (String.class.getClassLoader()));
        this.imageWidth = ((String) in.readValue((String.class.getClassLoader())));
        this.longDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.feedBackUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.gtfsFileUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.ferryLogoUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.remoteConfigDefault = ((String) in.readValue((String.class.getClassLoader())));
        this.isLoginRequired = ((String) in.readValue((String.class.getClassLoader())));
        this.ticketType = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAudioFileUrl() {
        return audioFileUrl;
    }

    public void setAudioFileUrl(String audioFileUrl) {
        this.audioFileUrl = audioFileUrl;
    }

    public List<String> getBgStart() {
        return bgStart;
    }

    public void setBgStart(List<String> bgStart) {
        this.bgStart = bgStart;
    }

    public List<String> getQ1() {
        return q1;
    }

    public void setQ1(List<String> q1) {
        this.q1 = q1;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getFeedBackUrl() {
        return feedBackUrl;
    }

    public void setFeedBackUrl(String feedBackUrl) {
        this.feedBackUrl = feedBackUrl;
    }

    public String getGtfsFileUrl() {
        return gtfsFileUrl;
    }

    public void setGtfsFileUrl(String gtfsFileUrl) {
        this.gtfsFileUrl = gtfsFileUrl;
    }

    public String getFerryLogoUrl() {
        return ferryLogoUrl;
    }

    public void setFerryLogoUrl(String ferryLogoUrl) {
        this.ferryLogoUrl = ferryLogoUrl;
    }

    public String getRemoteConfigDefault() {
        return remoteConfigDefault;
    }

    public void setRemoteConfigDefault(String remoteConfigDefault) {
        this.remoteConfigDefault = remoteConfigDefault;
    }

    public String getIsLoginRequired() {
        return isLoginRequired;
    }

    public void setIsLoginRequired(String isLoginRequired) {
        this.isLoginRequired = isLoginRequired;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getAudioImageBg()
    {
        // A null or empty bgStart gives null rather than an index error.
        if(getBgStart() == null || getBgStart().size() < 1) return null;

        // A new Random is created on each call, so repeated calls can return different entries.
        // With three entries, nextInt(3) yields index 0, 1 or 2.
        Random rand = new Random();
        int index = rand.nextInt(getBgStart().size());
        return getBgStart().get(index);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static final Parcelable.Creator<AppConfig> CREATOR = new Creator<AppConfig>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AppConfig createFromParcel(Parcel in) {
            return new AppConfig(in);
        }

        // Used by Parcel to size arrays of this type.
        public AppConfig[] newArray(int size) {
            return (new AppConfig[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order, which the Parcel constructor mirrors field by field.
        dest.writeValue(appType);
        dest.writeValue(appName);
        dest.writeValue(logoUrl);
        dest.writeValue(audioFileUrl);
        dest.writeList(bgStart);
        dest.writeList(q1);
        dest.writeValue(imageWidth);
        dest.writeValue(longDescription);
        dest.writeValue(feedBackUrl);
        dest.writeValue(gtfsFileUrl);
        dest.writeValue(ferryLogoUrl);
        dest.writeValue(remoteConfigDefault);
        dest.writeValue(isLoginRequired);
        dest.writeValue(ticketType);
        dest.writeValue(desc);
    }
}
