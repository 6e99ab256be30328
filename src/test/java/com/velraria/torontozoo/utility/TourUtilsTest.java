/*
 * Checks TourUtils on tours parsed by Gson. The title comes from the localized info whose locale
 * is "EN" in any case, from the value whose id is "Title" in any case. A setting is found only by
 * an exact id. With no English info, the title is the empty string.
 */
package com.velraria.torontozoo.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.velraria.torontozoo.model.Tour;

import org.junit.Test;

/**
 * A tour's title and price, as the tour rows, the detail and the checkout show them.
 */
public class TourUtilsTest {

    @Test
    public void titleComesFromTheEnglishInfoAndPriceFromTheSettingOfThatExactId() {
        Tour tour = new Gson().fromJson("{\"localizedInfo\": ["
                + "{\"locale\": \"fr\", \"values\": [{\"id\": \"title\", \"value\": \"Girafes\"}]},"
                + "{\"locale\": \"EN\", \"values\": [{\"id\": \"subtitle\", \"value\": \"Tall\"}, {\"id\": \"Title\", \"value\": \"Giraffes\"}]}],"
                + "\"settings\": [{\"id\": \"DisplayPrice\", \"value\": \"$1.00\"}, {\"id\": \"displayPrice\", \"value\": \"$25.00\"}]}", Tour.class);
        assertEquals("Giraffes", TourUtils.getTourTitle(tour));
        // "displayPrice" picks $25.00 and skips "DisplayPrice", so setting ids are compared with
        // case.
        assertEquals("$25.00", TourUtils.getTourSetting(tour, "displayPrice").getValue());
        // A setting id that is absent gives null.
        assertNull(TourUtils.getTourSetting(tour, "capacity"));

        Tour french = new Gson().fromJson("{\"localizedInfo\": [{\"locale\": \"fr\", \"values\": [{\"id\": \"title\", \"value\": \"Girafes\"}]}]}", Tour.class);
        assertEquals("", TourUtils.getTourTitle(french));
    }
}
