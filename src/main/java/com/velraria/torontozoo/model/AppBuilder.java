/*
 * Top-level configuration model, filled by Gson from the JSON keys app, cities and main_tags, and
 * passable between components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order: app, navigation menu, then main tags. The JSON key "cities" is mapped onto
 * navigationMenu.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppBuilder implements Serializable, Parcelable
{

    @SerializedName("app")
    @Expose
    private AppConfig app;

    @SerializedName("cities")
    @Expose
    private List<NavigationMenu> navigationMenu = new ArrayList<>();

    @SerializedName("main_tags")
    @Expose
    private List<MainTag> mainTags = new ArrayList<>();

    /**
     * Keeps Java serialization of this class compatible across builds.
     */
    private final static long serialVersionUID = -3005153606645751456L;

    public AppBuilder() {
    }

    protected AppBuilder(Parcel in) {
        this.app = ((AppConfig) in.readValue((AppConfig.class.getClassLoader())));
        in.readList(this.navigationMenu, (NavigationMenu.class.getClassLoader()));
        in.readList(this.mainTags, (MainTag.class.getClassLoader()));
    }

    public AppConfig getApp() {
        return app;
    }

    public void setApp(AppConfig app) {
        this.app = app;
    }

    public List<NavigationMenu> getNavigationMenu() {
        return navigationMenu;
    }

    public void setNavigationMenu(List<NavigationMenu> cities) {
        this.navigationMenu = cities;
    }

    public List<MainTag> getMainTags() {
        return mainTags;
    }

    public void setMainTags(List<MainTag> mainTags) {
        this.mainTags = mainTags;
    }

    public static final Parcelable.Creator<AppBuilder> CREATOR = new Creator<AppBuilder>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AppBuilder createFromParcel(Parcel in) {
            return new AppBuilder(in);
        }

        @Override
        public AppBuilder[] newArray(int size) {
            return (new AppBuilder[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type along with app, so a null app is written and read back as
        // null.
        dest.writeValue(app);
        dest.writeList(navigationMenu);
        dest.writeList(mainTags);
    }
}
