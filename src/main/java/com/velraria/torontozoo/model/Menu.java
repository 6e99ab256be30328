/*
 * Pairs a menu kind with an optional link and turns it into a display title: URL entries take the
 * link's name, and the other kinds use fixed labels.
 */
package com.velraria.torontozoo.model;

public class Menu {
    private MenuType type;
    private WeblinkMenu link;

    public Menu(MenuType type, WeblinkMenu link) {
        this.type = type;
        this.link = link;
    }

    /**
     * For URL the link must not be null. No current MenuType constant reaches the empty-string
     * default.
     */
    public String title() {
        switch (type) {
            case URL:
                return link.getName();
            case HOME:
                return "Home";
            case TICKETS:
                return "My Account";
            case CONTACT_US:
                return "Contact Us";
            default:
                return "";
        }
    }

    public MenuType getType() {
        return type;
    }

    public WeblinkMenu getLink() {
        return link;
    }

    public enum MenuType {
        HOME("prod"),
        TICKETS("uat"),
        URL("link"),
        CONTACT_US("contact_us");

        private String type;

        MenuType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
