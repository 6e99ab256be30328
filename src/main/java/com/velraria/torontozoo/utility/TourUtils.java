/*
 * Pulls display values out of a Tour model: localized text picked by locale and value id, the
 * first media URL joined to the session's image prefix, and a setting looked up by id. Each lookup
 * filters a list with a Guava predicate, takes the first match, and returns empty text or null
 * when nothing matches.
 */
package com.velraria.torontozoo.utility;

import android.util.Log;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.LocalizedInfo;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.model.Value;

import java.util.ArrayList;
import java.util.List;

public class TourUtils {
    /**
     * Locale and id are compared ignoring case, so "EN" and "Title" also match. Only the first
     * matching locale entry is searched for the value.
     */
    public static String getTourTitle(Tour tour){
        List<LocalizedInfo> localizedInfoList = Lists.newArrayList(Collections2.filter(tour.getLocalizedInfo() , t->t.getLocale().compareToIgnoreCase("en")==0));
        if(localizedInfoList==null || localizedInfoList.size()<1)return "";
        List<Value> valueList = Lists.newArrayList(Collections2.filter(localizedInfoList.get(0).getValues() , t->t.getId().compareToIgnoreCase("title")==0));
        if(valueList==null || valueList.size()<1)return "";
        return valueList.get(0).getValue();
    }

    public static String getTourImageUrl(Application app , Tour tour){
        // Returns null, not empty text, when the tour has no media. Otherwise the session prefix
        // is joined to the first media URL, so prefix "p/" and url "a.jpg" give "p/a.jpg".
        if(tour.getMedia()==null || tour.getMedia().size()<1) return null;

        return app.getSessionManager().getImagePrefix()+tour.getMedia().get(0).getUrl();

    }

    public static String getTourSubtitle(Tour tour){
        List<LocalizedInfo> localizedInfoList = Lists.newArrayList(Collections2.filter(tour.getLocalizedInfo() , t->t.getLocale().compareToIgnoreCase("en")==0));
        if(localizedInfoList==null || localizedInfoList.size()<1)return "";
        List<Value> valueList = Lists.newArrayList(Collections2.filter(localizedInfoList.get(0).getValues() , t->t.getId().compareToIgnoreCase("subtitle")==0));
        if(valueList==null || valueList.size()<1)return "";
        return valueList.get(0).getValue();
    }

    /**
     * The general form of the title and subtitle lookups, with caller-chosen id and locale; it
     * logs the matched values as JSON before returning the first one.
     */
    public static String getTourLocalizedInfo(Tour tour , String id , String locale){
        List<LocalizedInfo> localizedInfoList = Lists.newArrayList(Collections2.filter(tour.getLocalizedInfo() , t->t.getLocale().compareToIgnoreCase(locale)==0));
        if(localizedInfoList.size()<1)return "";

        List<Value> valueList = Lists.newArrayList(Collections2.filter(localizedInfoList.get(0).getValues() , t->t.getId().compareToIgnoreCase(id)==0));
        if(valueList.size()<1)return "";

        Log.d("tourapp" , "come on"+ new Gson().toJson(valueList));
        return valueList.get(0).getValue();
    }

    /**
     * Unlike the localized lookups, the id match here is case-sensitive, and no match returns
     * null.
     */
    public static Value getTourSetting(Tour tour , String id){
        List<Value> settings = tour.getSettings();
        List<Value> valueList = new ArrayList<>(Collections2.filter(settings , t->t.getId().compareTo(id)==0));
        if(valueList.size()<1)return null;
        return valueList.get(0);
    }

}
