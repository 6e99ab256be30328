package com.velraria.torontozoo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a home tile. getType returns the code the config names it by; search terms are
 * compared with some of these codes too.
 */
public enum MainTagType {
    @SerializedName("mix_n_match") MIX_N_MATCH("mix_n_match"),
    @SerializedName("search_term") SEARCH_TERM("search_term"),
    @SerializedName("trivia") TRIVIA("trivia"),
    @SerializedName("food_n_beverage") FOOD_N_BEVERAGE("food_n_beverage"),
    @SerializedName("my_account") MY_ACCOUNT("my_account"),
    @SerializedName("city") CITY("city"),
    @SerializedName("ar") AR("ar"),
    @SerializedName("audio_tour") AUDIO_TOUR("audio_tour"),
    @SerializedName("membership") MEMBERSHIP("membership"),
    @SerializedName("tour") TOUR("tour"),
    @SerializedName("donate") DONATE("donate");

    private String type;

    MainTagType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
