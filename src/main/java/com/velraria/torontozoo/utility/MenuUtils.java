package com.velraria.torontozoo.utility;

import com.velraria.torontozoo.model.AppBuilder;
import com.velraria.torontozoo.model.Menu;
import com.velraria.torontozoo.model.NavigationMenu;
import com.velraria.torontozoo.model.WeblinkMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the drawer menu: home, my account, the property's web links, then contact.
 */
public class MenuUtils {

    public static List<Menu> getMenu(AppBuilder appBuilder) {
        NavigationMenu navigationMenu = appBuilder.getNavigationMenu().get(0);
        List<Menu> menus = new ArrayList<>();
        menus.add(new Menu(Menu.MenuType.HOME, null));
        menus.add(new Menu(Menu.MenuType.TICKETS, null));
        // A link the property's config leaves out gets no entry.
        for (WeblinkMenu link : Arrays.asList(navigationMenu.getFaq(), navigationMenu.getPrivacy(), navigationMenu.getTerm())) {
            if (link != null) {
                menus.add(new Menu(Menu.MenuType.URL, link));
            }
        }
        menus.add(new Menu(Menu.MenuType.CONTACT_US, navigationMenu.getContactUs()));
        return menus;
    }
}
