/*
 * Mutable holder for one navigation row: an int icon value, its text and a checked flag. The
 * no-argument constructor leaves icon 0, text null and the flag false.
 */
package com.velraria.torontozoo.model;

public class Navigation {
    private int icon;
    private String navText;
    private boolean isCheck;

    public Navigation() {
    }

    public Navigation(int icon, String navText, boolean isCheck) {
        this.icon = icon;
        this.navText = navText;
        this.isCheck = isCheck;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getNavText() {
        return navText;
    }

    public void setNavText(String navText) {
        this.navText = navText;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
