/*
 * Resolves a layout resource id, together with the root view inflated from it, to the binding
 * class made for that layout, and resolves a root tag back to its layout id. One static table,
 * filled once at class load, drives both directions. getDataBinder looks up the layout's name
 * there, checks the view's tag against "layout/<name>_0", and then picks the constructor in a
 * switch. getLayoutId scans the same table for a matching tag. The switch must carry a case for
 * every id put in the table. Binding-resource ids reduce to the single _all entry, and the
 * base-adapters mapper is the only dependency reported.
 */
package com.velraria.torontozoo;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.databinding.ActivityHomeBindingImpl;
import com.velraria.torontozoo.databinding.ActivityLandingBindingImpl;
import com.velraria.torontozoo.databinding.ActivityLanguageSelectionBindingImpl;
import com.velraria.torontozoo.databinding.ActivityServiceAlertBindingImpl;
import com.velraria.torontozoo.databinding.ActivityWebBindingImpl;
import com.velraria.torontozoo.databinding.LayoutHomeHeaderBindingImpl;
import com.velraria.torontozoo.databinding.LayoutNavbarBindingImpl;
import com.velraria.torontozoo.databinding.LayoutWeatherBindingImpl;
import com.velraria.torontozoo.databinding.NavHeaderHomeBindingImpl;
import com.velraria.torontozoo.databinding.RowHomeMenuBindingImpl;
import com.velraria.torontozoo.databinding.RowLanguageBindingImpl;
import com.velraria.torontozoo.databinding.RowMenuBindingImpl;
import com.velraria.torontozoo.databinding.RowPopupMenuItemBindingImpl;
import com.velraria.torontozoo.databinding.LayoutTriviaCompleteBindingImpl;
import com.velraria.torontozoo.databinding.QuestionLayoutBindingImpl;
import com.velraria.torontozoo.databinding.RowAudioPlaylistBindingImpl;
import com.velraria.torontozoo.databinding.RowItemMixNMatchBindingImpl;
import com.velraria.torontozoo.databinding.RowServiceAlertBindingImpl;
import com.velraria.torontozoo.databinding.ActivityTourDetailBindingImpl;
import com.velraria.torontozoo.databinding.ActivityTourListBindingImpl;
import com.velraria.torontozoo.databinding.HomeRowLayoutBindingImpl;
import com.velraria.torontozoo.databinding.RowMediaImageBindingImpl;
import com.velraria.torontozoo.databinding.RowTourDetailInfoBindingImpl;
import com.velraria.torontozoo.databinding.AddEmailLayoutBindingImpl;
import com.velraria.torontozoo.databinding.FragmentMoreInfoBindingImpl;
import com.velraria.torontozoo.databinding.FragmentMyTicketsBindingImpl;
import com.velraria.torontozoo.databinding.LayoutTicketContentBindingImpl;
import com.velraria.torontozoo.databinding.LayoutTicketTitleBindingImpl;
import com.velraria.torontozoo.databinding.MoreInfoRowLayoutBindingImpl;
import com.velraria.torontozoo.databinding.RowFnbOrderBindingImpl;
import com.velraria.torontozoo.databinding.RowFnbRedeemedItemBindingImpl;
import com.velraria.torontozoo.databinding.RowFoldableTicketsBindingImpl;
import com.velraria.torontozoo.databinding.RowMembershipCardBindingImpl;
import com.velraria.torontozoo.databinding.RowMyTicketsBindingImpl;
import com.velraria.torontozoo.databinding.RowMyTicketsProductBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, as a normal build generates it.
 * A layout's root must carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids; values are the layout names used to build the expected root
     * tag. A repeated key would replace the earlier name. The table is filled in the static
     * initializer, which the JVM finishes before any other thread can use the class, and it is
     * only read afterwards.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        // Each entry here needs a matching case in getDataBinder's switch. An entry without one
        // passes the tag check and then falls through to the final null return. A case without an
        // entry is never reached, because the lookup returns null first. The name must equal the
        // layout's file name, since it becomes the tag "layout/activity_home_0" that the root view
        // has to carry.
        LAYOUTS.put(R.layout.activity_home, "activity_home");
        LAYOUTS.put(R.layout.activity_landing, "activity_landing");
        LAYOUTS.put(R.layout.activity_language_selection, "activity_language_selection");
        LAYOUTS.put(R.layout.activity_service_alert, "activity_service_alert");
        LAYOUTS.put(R.layout.activity_web, "activity_web");
        LAYOUTS.put(R.layout.layout_home_header, "layout_home_header");
        LAYOUTS.put(R.layout.layout_navbar, "layout_navbar");
        LAYOUTS.put(R.layout.layout_weather, "layout_weather");
        LAYOUTS.put(R.layout.nav_header_home, "nav_header_home");
        LAYOUTS.put(R.layout.row_home_menu, "row_home_menu");
        LAYOUTS.put(R.layout.row_language, "row_language");
        LAYOUTS.put(R.layout.row_menu, "row_menu");
        LAYOUTS.put(R.layout.row_popup_menu_item, "row_popup_menu_item");
        LAYOUTS.put(R.layout.layout_trivia_complete, "layout_trivia_complete");
        LAYOUTS.put(R.layout.question_layout, "question_layout");
        LAYOUTS.put(R.layout.row_audio_playlist, "row_audio_playlist");
        LAYOUTS.put(R.layout.row_item_mix_n_match, "row_item_mix_n_match");
        LAYOUTS.put(R.layout.row_service_alert, "row_service_alert");
        // Tours and booking
        LAYOUTS.put(R.layout.activity_tour_detail, "activity_tour_detail");
        LAYOUTS.put(R.layout.activity_tour_list, "activity_tour_list");
        LAYOUTS.put(R.layout.home_row_layout, "home_row_layout");
        LAYOUTS.put(R.layout.row_media_image, "row_media_image");
        LAYOUTS.put(R.layout.row_tour_detail_info, "row_tour_detail_info");
        // My profile: tickets, memberships, food and beverage wallet, more info.
        LAYOUTS.put(R.layout.add_email_layout, "add_email_layout");
        LAYOUTS.put(R.layout.fragment_more_info, "fragment_more_info");
        LAYOUTS.put(R.layout.fragment_my_tickets, "fragment_my_tickets");
        LAYOUTS.put(R.layout.layout_ticket_content, "layout_ticket_content");
        LAYOUTS.put(R.layout.layout_ticket_title, "layout_ticket_title");
        LAYOUTS.put(R.layout.more_info_row_layout, "more_info_row_layout");
        LAYOUTS.put(R.layout.row_fnb_order, "row_fnb_order");
        LAYOUTS.put(R.layout.row_fnb_redeemed_item, "row_fnb_redeemed_item");
        LAYOUTS.put(R.layout.row_foldable_tickets, "row_foldable_tickets");
        LAYOUTS.put(R.layout.row_membership_card, "row_membership_card");
        LAYOUTS.put(R.layout.row_my_tickets, "row_my_tickets");
        LAYOUTS.put(R.layout.row_my_tickets_product, "row_my_tickets_product");
    }

    /**
     * Finds the binding for a single root view in three checks: the id must be in the table, the
     * view must have a tag, and that tag must match the layout's name. It returns null only for an
     * unknown id or for an id with no switch case. A known id with a missing or wrong tag throws
     * instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for a missing key, which here marks a layout this mapper
        // does not own.
        String name = LAYOUTS.get(layoutId);
        if (name == null) {
            return null;
        }
        // The tag is checked before any binding is built. A view inflated from another layout, or
        // one whose root tag was replaced through setTag, fails here rather than being bound by a
        // mismatched class.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The stored Object is compared with a built String, so a tag of any other type never
        // matches. For R.layout.row_menu the view must carry exactly "layout/row_menu_0";
        // "layout/row_menu_1" would throw, with both the name and the received tag in the message.
        if (!tag.equals("layout/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The switch is keyed on the resource id, not on the name already looked up. Each
        // constructor takes the same component and view.
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_landing:
                return new ActivityLandingBindingImpl(component, view);
            case R.layout.activity_language_selection:
                return new ActivityLanguageSelectionBindingImpl(component, view);
            case R.layout.activity_service_alert:
                return new ActivityServiceAlertBindingImpl(component, view);
            case R.layout.activity_web:
                return new ActivityWebBindingImpl(component, view);
            case R.layout.layout_home_header:
                return new LayoutHomeHeaderBindingImpl(component, view);
            case R.layout.layout_navbar:
                return new LayoutNavbarBindingImpl(component, view);
            case R.layout.layout_weather:
                return new LayoutWeatherBindingImpl(component, view);
            case R.layout.nav_header_home:
                return new NavHeaderHomeBindingImpl(component, view);
            case R.layout.row_home_menu:
                return new RowHomeMenuBindingImpl(component, view);
            case R.layout.row_language:
                return new RowLanguageBindingImpl(component, view);
            case R.layout.row_menu:
                return new RowMenuBindingImpl(component, view);
            case R.layout.row_popup_menu_item:
                return new RowPopupMenuItemBindingImpl(component, view);
            case R.layout.layout_trivia_complete:
                return new LayoutTriviaCompleteBindingImpl(component, view);
            case R.layout.question_layout:
                return new QuestionLayoutBindingImpl(component, view);
            case R.layout.row_audio_playlist:
                return new RowAudioPlaylistBindingImpl(component, view);
            case R.layout.row_item_mix_n_match:
                return new RowItemMixNMatchBindingImpl(component, view);
            case R.layout.row_service_alert:
                return new RowServiceAlertBindingImpl(component, view);
            // Tours and booking
            case R.layout.activity_tour_detail:
                return new ActivityTourDetailBindingImpl(component, view);
            case R.layout.activity_tour_list:
                return new ActivityTourListBindingImpl(component, view);
            case R.layout.home_row_layout:
                return new HomeRowLayoutBindingImpl(component, view);
            case R.layout.row_media_image:
                return new RowMediaImageBindingImpl(component, view);
            case R.layout.row_tour_detail_info:
                return new RowTourDetailInfoBindingImpl(component, view);
            case R.layout.add_email_layout:
                return new AddEmailLayoutBindingImpl(component, view);
            case R.layout.fragment_more_info:
                return new FragmentMoreInfoBindingImpl(component, view);
            case R.layout.fragment_my_tickets:
                return new FragmentMyTicketsBindingImpl(component, view);
            case R.layout.layout_ticket_content:
                return new LayoutTicketContentBindingImpl(component, view);
            case R.layout.layout_ticket_title:
                return new LayoutTicketTitleBindingImpl(component, view);
            case R.layout.more_info_row_layout:
                return new MoreInfoRowLayoutBindingImpl(component, view);
            case R.layout.row_fnb_order:
                return new RowFnbOrderBindingImpl(component, view);
            case R.layout.row_fnb_redeemed_item:
                return new RowFnbRedeemedItemBindingImpl(component, view);
            case R.layout.row_foldable_tickets:
                return new RowFoldableTicketsBindingImpl(component, view);
            case R.layout.row_membership_card:
                return new RowMembershipCardBindingImpl(component, view);
            case R.layout.row_my_tickets:
                return new RowMyTicketsBindingImpl(component, view);
            case R.layout.row_my_tickets_product:
                return new RowMyTicketsProductBindingImpl(component, view);
        }
        // Reached only by an id that is in the table but has no case above. Right now every one of
        // the 35 entries has a case.
        return null;
    }

    /**
     * Returns null for every layout id, so a binding requested from an array of root views never
     * comes from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag back to its layout id by a linear scan over the table, building
     * "layout/<name>_0" for each entry and comparing it with the given tag.
     * "layout/row_language_0" matches the entry whose value is "row_language" and returns its key,
     * R.layout.row_language. A null or unknown tag matches nothing, and the loop ends without a
     * result.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUTS.size(); i++) {
            // equals is called on the built string rather than on the argument, so a null tag
            // yields false instead of throwing.
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        // 0 is the no-match result.
        return 0;
    }

    /**
     * Only id 0, the value of BR._all, has a name; every other id yields null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }

    /**
     * Builds a new list on each call, holding one newly created base-adapters mapper, so no caller
     * shares the list or the mapper with another.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>();
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }
}
