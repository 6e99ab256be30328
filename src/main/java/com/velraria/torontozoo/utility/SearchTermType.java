/*
 * Search categories, each carrying the fixed lowercase text key that getKey returns in place of
 * the constant's name.
 */
package com.velraria.torontozoo.utility;

public enum SearchTermType {
    ON_SITE_PURCHASES("onsitepurchase"),
    LEARN_AND_PLAY("learnplay"),
    WAY_FINDING("wayfinding");

    private String key;

    SearchTermType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
