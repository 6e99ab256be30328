package com.velraria.torontozoo.extras;

import com.velraria.torontozoo.R;

/**
 * Each entry pairs a visible label, a drawable resource id and a page URL. Every URL carries the
 * mobile=true query parameter.
 */
public enum InfoMenu {
    FAQ("FAQs", R.drawable.ic_faq, "https://www.tours.example/frequently-asked-questions/?mobile=true"),
    DIRECTIONS("Directions", R.drawable.ic_compass, "https://www.tours.example/plan-your-trip/directions/?mobile=true"),
    TOUR_TIPS("Tour tips", R.drawable.ic_tips, "https://www.tours.example/plan-your-trip/helpful-tips/?mobile=true"),
    ACCESSIBILITY("Accessibility", R.drawable.ic_wheelchair, "https://www.tours.example/accessibility/?mobile=true"),
    WHAT_TO_WEAR("What to wear", R.drawable.ic_shirt, "https://www.tours.example/plan-your-trip/what-wear/?mobile=true"),
    PIER_33_LANDING("Pier 33 landing", R.drawable.ic_vessel, "https://www.tours.example/accessibility/pier-33-landing/?mobile=true"),
    PRIVACY_POLICY("Privacy Policy", R.drawable.ic_shield, "https://www.tours.example/privacy-policy/?mobile=true");

    private String title;
    private int icon;
    private String url;

    /**
     * Argument order is title, icon, url, which matches the getters below.
     */
    InfoMenu(String title, int icon, String url) {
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

    public String getUrl() {
        return url;
    }
}
