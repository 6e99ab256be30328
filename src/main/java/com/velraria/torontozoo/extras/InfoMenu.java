package com.velraria.torontozoo.extras;

import com.velraria.torontozoo.R;

/**
 * Each entry pairs a visible label, a drawable resource id and the string resource of its page URL
 * (a setting). Every URL carries the mobile=true query parameter.
 */
public enum InfoMenu {
    FAQ("FAQs", R.drawable.ic_faq, R.string.url_faq),
    DIRECTIONS("Directions", R.drawable.ic_compass, R.string.url_directions),
    TOUR_TIPS("Tour tips", R.drawable.ic_tips, R.string.url_tour_tips),
    ACCESSIBILITY("Accessibility", R.drawable.ic_wheelchair, R.string.url_accessibility),
    WHAT_TO_WEAR("What to wear", R.drawable.ic_shirt, R.string.url_what_to_wear),
    PIER_33_LANDING("Pier 33 landing", R.drawable.ic_vessel, R.string.url_pier_33_landing),
    PRIVACY_POLICY("Privacy Policy", R.drawable.ic_shield, R.string.url_privacy_policy);

    private String title;
    private int icon;
    private int url;

    /**
     * Argument order is title, icon, url, which matches the getters below.
     */
    InfoMenu(String title, int icon, int url) {
        this.title = title;
        this.icon = icon;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getUrl() {
        return url;
    }
}
