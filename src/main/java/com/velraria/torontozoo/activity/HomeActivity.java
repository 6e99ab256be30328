/*
 * Runs the app's main screen: a navigation drawer whose logo and entries come from the app builder
 * configuration, a header, and a frame that switches between a home fragment and a profile
 * fragment. Taps on drawer entries arrive in didSelectMenu and taps on home tiles arrive in
 * didSelectHomeMenu. Each tap either starts another activity with a Bundle of extras, opens a
 * dropdown popup anchored to the tapped view, or shows a fragment through loadFragment. Tour
 * bookings and self-serve orders start with request code 2, and a successful result for that code
 * opens the profile fragment's tickets tab.
 */
package com.velraria.torontozoo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.wayfinding.WayFindingActivity;
import com.velraria.torontozoo.adapter.MenuAdapter;
import com.velraria.torontozoo.adapter.NavigationAdapter;
import com.velraria.torontozoo.databinding.ActivityHomeBinding;
import com.velraria.torontozoo.fragment.HomeFragment;
import com.velraria.torontozoo.fragment.MyProfileFragment;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.MainTagType;
import com.velraria.torontozoo.model.Menu;
import com.velraria.torontozoo.model.NavigationMenu;
import com.velraria.torontozoo.model.OrderModel;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.utility.AppUtils;
import com.velraria.torontozoo.utility.LoadingDialog;
import com.velraria.torontozoo.utility.LocationPermissionHelper;
import com.velraria.torontozoo.utility.MenuUtils;
import com.velraria.torontozoo.utility.PopupWindowMenu;
import com.velraria.torontozoo.utility.SearchTermType;
import com.velraria.torontozoo.utility.TourUtils;
import com.velraria.torontozoo.viewmodel.WildEncountersViewModel;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint(BaseActivity.class)
public class HomeActivity extends Hilt_HomeActivity {

    private Activity activity = this;

    private ActivityHomeBinding binding;

    private ActionBarDrawerToggle mDrawerToggle;
    private NavigationAdapter navigationAdapter;

    /**
     * Each fragment is created once in init and reused. loadFragment looks fragments up by tag, so
     * an instance is added to the manager only the first time it is shown.
     */
    private HomeFragment homeFragment;
    private MyProfileFragment myProfileFragment;
    
    private LoadingDialog loadingDialog;

    /**
     * These fields hold the fetch state for tours behind a "tours-" home tile. The anchor is the
     * tile view tapped most recently, and the tours observer reads it when results arrive.
     * lastWildEncounterIds holds the id list from the previous tap, so a repeat of the same term
     * can be told apart from a new one.
     */
    private WildEncountersViewModel wildEncountersViewModel;
    private View wildEncountersAnchor;
    private String lastWildEncounterIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and onClick run, because both reach every view
        // through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_home);
        // The view model is scoped to this activity, so fetched tours survive configuration
        // changes.
        wildEncountersViewModel = new ViewModelProvider(this).get(WildEncountersViewModel.class);
        init();
        onClick();
    }

    private void init() {
        loadingDialog = new LoadingDialog(activity);
        setupMenu();

        homeFragment = new HomeFragment();
        myProfileFragment = new MyProfileFragment();

        // Only the home fragment is added at start. The profile fragment is added the first time
        // it is shown.
        loadFragment(homeFragment, "HOME_FRAGMENT_TAG");

        binding.header.ivNotification.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            AppUtils.callActivityWithExtras(activity, ServiceAlertActivity.class, false, bundle);
        });
    }

    private void onClick() {
        binding.header.ivSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });


        // The toggle gets no toolbar, so it acts only as the drawer listener. The options menu is
        // invalidated on both settled states so that it is rebuilt for the new drawer state.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null, R.string.app_name, R.string.app_name) {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();

            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // The header row slides along with the drawer. For example, an offset of 0.5 on a
                // 300-pixel drawer moves the row 150 pixels, and a fully open drawer moves it by
                // the whole drawer width.
                binding.header.lnr.setTranslationX(slideOffset * drawerView.getWidth());
                // The drawer is raised above the content while it slides, and requestLayout
                // applies the new drawing order.
                binding.drawerLayout.bringChildToFront(drawerView);
                binding.drawerLayout.requestLayout();
            }

        };
        binding.drawerLayout.setDrawerListener(mDrawerToggle);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is shared by tour bookings and self-serve orders. When either one finishes with
        // RESULT_OK, the tickets tab is shown.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        }
    }

    private void setupMenu() {

        // The app builder must supply at least one navigation menu entry. The first entry supplies
        // the drawer logo.
        NavigationMenu selectedNavigationMenu = app.getAppManager().getAppBuilder().getNavigationMenu().get(0);
        if (selectedNavigationMenu.getLeftMenuLogoUrl() != null) {
            // The logo path is relative, so the session image prefix is put in front of it to make
            // the full address.
            String leftHeaderLogo = app.getSessionManager().getImagePrefix() + app.getAppManager().getAppBuilder().getNavigationMenu().get(0).getLeftMenuLogoUrl();
            // centerInside with fit scales the logo to the view's bounds and keeps the whole image
            // visible.
            Picasso.get()
                    .load(leftHeaderLogo)
                    .centerInside()
                    .fit()
                    .into(binding.navHeader.ivAppLogo);
        }

        binding.recyclerView.setAdapter(new MenuAdapter(this, MenuUtils.getMenu(app.getAppManager().getAppBuilder())));

        setUpSocialMediaIcons();
    }

    /**
     * Each icon opens a fixed page in WebActivity with a display title. None of these pages comes
     * from configuration.
     */
    private void setUpSocialMediaIcons() {
        binding.ivFacebook.setOnClickListener(v -> launchWebActivity("Facebook", "https://www.facebook.com/ExamplePark"));
        binding.ivInstagram.setOnClickListener(v -> launchWebActivity("Instagram", "https://www.instagram.com/examplepark/"));
        binding.ivYoutube.setOnClickListener(v -> launchWebActivity("Youtube", "https://www.youtube.com/user/ExampleParkChannel"));
        binding.ivTwitter.setOnClickListener(v -> launchWebActivity("Twitter", "https://twitter.com/examplepark"));
        binding.ivLinkedIn.setOnClickListener(v -> launchWebActivity("Linked In", "https://www.linkedin.com/company/example-park"));
        binding.ivTiktok.setOnClickListener(v -> launchWebActivity("Tiktok", "https://www.tiktok.com/@examplepark?lang=en"));
    }

    /**
     * The title and URL go under the same two extra keys that every web launch in this class uses.
     */
    private void launchWebActivity(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("more_info_url", url);
        bundle.putString("more_info_title", title);
        AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
    }

    /**
     * Dispatches a drawer entry by its type. URL entries take both the page and the title from the
     * entry's link. HOME shows the home fragment again and makes the notification icon visible.
     * TICKETS opens the tickets tab, and CONTACT_US takes its page from string resources. Any
     * other type does nothing.
     */
    public void didSelectMenu(Menu _selectedMenu) {
        if (_selectedMenu.getType() == Menu.MenuType.URL) {
            Bundle bundle = new Bundle();
            bundle.putString("more_info_url", _selectedMenu.getLink().getUrl());
            bundle.putString("more_info_title", _selectedMenu.getLink().getName());
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
        } else if (_selectedMenu.getType() == Menu.MenuType.HOME) {
            loadFragment(homeFragment, "HOME_FRAGMENT_TAG");
            binding.header.ivNotification.setVisibility(View.VISIBLE);
        } else if (_selectedMenu.getType() == Menu.MenuType.TICKETS) {
            moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        } else if (_selectedMenu.getType() == Menu.MenuType.CONTACT_US) {
            Bundle bundle = new Bundle();
            bundle.putString("more_info_url", getString(R.string.contact_us_url));
            bundle.putString("more_info_title", "Contact Us");
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
        }
    }

    /**
     * Dispatches a home tile. The first if-else chain picks a branch for MIX_N_MATCH, SEARCH_TERM,
     * CITY or TRIVIA. The separate checks after it handle AR, AUDIO_TOUR, MEMBERSHIP, TOUR and
     * DONATE. A type outside all of these does nothing.
     */
    public void didSelectHomeMenu(MainTag _selectedHomeMenuTag, View _selectedView) {
        if (_selectedHomeMenuTag.getMainTagType() == MainTagType.MIX_N_MATCH) {
            Bundle bundle = new Bundle();
            AppUtils.callActivityWithExtras(activity, MixAndMatchActivity.class, false, bundle);

        } else if (_selectedHomeMenuTag.getMainTagType() == MainTagType.SEARCH_TERM) {
            // For SEARCH_TERM tiles the search term picks the action. Checks with the constant on
            // the left allow a null term, and the other checks test for null first. Terms are
            // compared exactly against SearchTermType keys but ignoring case against MainTagType
            // type names, so a term that differs only in letter case still matches.
            if (SearchTermType.LEARN_AND_PLAY.getKey().equals(_selectedHomeMenuTag.getSearchTerm())) {
                setUpLearnAndPlayPopup(_selectedView);
            } else if (SearchTermType.ON_SITE_PURCHASES.getKey().equals(_selectedHomeMenuTag.getSearchTerm())) {
                setUpOnSitePurchasesPopup(_selectedView);
            } else if (_selectedHomeMenuTag.getSearchTerm() != null && _selectedHomeMenuTag.getSearchTerm().compareToIgnoreCase(MainTagType.TRIVIA.getType()) == 0) {
                Bundle bundle = new Bundle();
                AppUtils.callActivityWithExtras(activity, QuestionActivity.class, false, bundle);
            } else if (_selectedHomeMenuTag.getSearchTerm() != null && _selectedHomeMenuTag.getSearchTerm().compareToIgnoreCase(MainTagType.FOOD_N_BEVERAGE.getType()) == 0) {
                Bundle bundle = new Bundle();
                AppUtils.callActivityWithExtras(activity, FoodBeverageWalletActivity.class, false, bundle);
            } else if (_selectedHomeMenuTag.getSearchTerm() != null && _selectedHomeMenuTag.getSearchTerm().compareToIgnoreCase(MainTagType.MY_ACCOUNT.getType()) == 0) {
                moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
            } else if (SearchTermType.WAY_FINDING.getKey().equals(_selectedHomeMenuTag.getSearchTerm())) {
                // Without location permission, the app only makes the request. WayFindingActivity
                // is then opened from onRequestPermissionsResult once permission is granted.
                if (!LocationPermissionHelper.hasLocationPermission(this)) { //if permission is not given
                    LocationPermissionHelper.requestLocationPermission(this); //request location permission
                } else {
                    AppUtils.callActivity(this, WayFindingActivity.class);
                }

            } else if (_selectedHomeMenuTag.getSearchTerm() != null && _selectedHomeMenuTag.getSearchTerm().startsWith("tours-") && _selectedHomeMenuTag.getSearchTerm().length() > 6) {
                // The prefix "tours-" has six characters, so the length check requires at least
                // one character after it. For example, "tours-12,34" yields the id list "12,34".
                String wildEncounterIds = _selectedHomeMenuTag.getSearchTerm().substring(6);
                wildEncountersViewModel.setSearchTerm(wildEncounterIds);
                // The observers are added once, so a new term's tours open one popup, on the view
                // tapped last. The view model fetches a term only once: for the same term again,
                // the observers are added anew and so receive what it holds.
                wildEncountersAnchor = _selectedView;
                // Removing all three observers keeps them in step, because only the tours LiveData
                // is checked below.
                if (wildEncounterIds.equals(lastWildEncounterIds)) {
                    wildEncountersViewModel.getProcessing().removeObservers(this);
                    wildEncountersViewModel.getTours().removeObservers(this);
                    wildEncountersViewModel.getErrorMessage().removeObservers(this);
                }
                lastWildEncounterIds = wildEncounterIds;
                // The tours LiveData stands for all three, since the three observers are always
                // added and removed together here.
                if (!wildEncountersViewModel.getTours().hasObservers()) {
                    // Each observer is tied to this activity's lifecycle, so it delivers only
                    // while the activity is started.
                    wildEncountersViewModel.getProcessing().observe(this, isLoading -> {
                        if (isLoading) {
                            loadingDialog.showDialog();
                        } else {
                            loadingDialog.dismissDialog();
                        }
                    });

                    // The observer reads the anchor field when results arrive instead of capturing
                    // the tapped view, so results from a later tap attach to that tap's tile.
                    wildEncountersViewModel.getTours().observe(this, tours -> setUpWildEncountersPopup(wildEncountersAnchor, tours));

                    wildEncountersViewModel.getErrorMessage().observe(this, message -> {
                        // A new fetch clears the message with null first; only a real message is shown.
                        if (message != null) {
                            Toasty.error(HomeActivity.this, message).show();
                        }
                    });
                }
            } else {
                // Any other search term, including null, opens the tour list with the whole tag as
                // a Serializable extra.
                Bundle bundle = new Bundle();
                bundle.putSerializable("searchTerm", _selectedHomeMenuTag);
                AppUtils.callActivityWithExtras(activity, TourListActivity.class, false, bundle);
            }

        } else if (_selectedHomeMenuTag.getMainTagType() == MainTagType.CITY) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("searchTerm", _selectedHomeMenuTag);
            AppUtils.callActivityWithExtras(activity, TourListActivity.class, false, bundle);

        } else if (_selectedHomeMenuTag.getMainTagType() == MainTagType.TRIVIA) {
            Bundle bundle = new Bundle();
            AppUtils.callActivityWithExtras(activity, QuestionActivity.class, false, bundle);
        }

        // These checks sit outside the chain above. A tag has only one type, so at most one branch
        // runs in total.
        if (_selectedHomeMenuTag.getMainTagType() == MainTagType.AR) {
            Bundle bundle = new Bundle();
            AppUtils.callActivityWithExtras(activity, AugmentedRealityActivity.class, false, bundle);
        }

        if (_selectedHomeMenuTag.getMainTagType() == MainTagType.AUDIO_TOUR) {
            AppUtils.callActivity(activity, AudioTourActivity.class);
        }

        if (_selectedHomeMenuTag.getMainTagType() == MainTagType.MEMBERSHIP) {
            moveToMyProfileFragment(MyProfileFragment.Tabs.MEMBERSHIP);
        }

        if (_selectedHomeMenuTag.getMainTagType() == MainTagType.TOUR) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("main_tag", _selectedHomeMenuTag);
            AppUtils.callActivityWithExtras(activity, CommerceActivity.class, false, bundle);
        }

        if (_selectedHomeMenuTag.getMainTagType() == MainTagType.DONATE) {
            Bundle bundle = new Bundle();
            // Strings are Serializable, so these values sit under the same keys that other web
            // launches fill with putString.
            bundle.putSerializable("more_info_url", app.getString(R.string.url_donate));
            bundle.putSerializable("more_info_title", app.getString(R.string.title_donate));
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
        }
    }

    /**
     * The tab is set on the single profile fragment instance before it is shown or added.
     */
    public void moveToMyProfileFragment(MyProfileFragment.Tabs selectedTab) {
        myProfileFragment.setActiveTab(selectedTab);
        loadFragment(myProfileFragment, "MY_PROFILE_FRAGMENT_TAG");
    }

    /**
     * Both entries show the coming-soon notice from AppUtils.
     */
    private void setUpLearnAndPlayPopup(View _anchorView) {
        new PopupWindowMenu(activity, new ArrayList<PopupWindowMenu.PopupMenuItem>() {{
            add(new PopupWindowMenu.PopupMenuItem(R.string.title_on_thin_ice_ar, R.drawable.ic_vr_glasses, v -> AppUtils.showComingSoon(activity)));
            add(new PopupWindowMenu.PopupMenuItem(R.string.title_rainforest_guardian, R.drawable.ic_rainforest_guardian, v -> AppUtils.showComingSoon(activity)));
        }}).showPopupWindowAsDropdown(_anchorView);
    }

    /**
     * Builds one popup row per tour, taking its title and image URL from TourUtils. An empty list
     * gives a popup with no rows, and tapping a row starts that tour's booking.
     */
    private void setUpWildEncountersPopup(View _anchorView, List<Tour> tours) {
        new PopupWindowMenu(activity, new ArrayList<PopupWindowMenu.PopupMenuItem>() {{
            for (Tour tour : tours) {
                add(new PopupWindowMenu.PopupMenuItem(TourUtils.getTourTitle(tour), TourUtils.getTourImageUrl(HomeActivity.this.app, tour), v -> {
                    bookTour(tour);
                }));
            }
        }}).showPopupWindowAsDropdown(_anchorView);
    }

    /**
     * The booking starts for a result with code 2, so a successful booking leads to the tickets
     * tab through onActivityResult.
     */
    private void bookTour(Tour tour) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tour", tour);

        Intent intent = new Intent(activity, CommerceActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Rentals and parking open commerce with fixed booking ids, the shop entry shows the
     * coming-soon notice, and food opens a web page taken from string resources. The arrow margin
     * is set on the popup that showPopupWindowAsDropdown returns.
     */
    private void setUpOnSitePurchasesPopup(View _anchorView) {
        new PopupWindowMenu(activity, new ArrayList<PopupWindowMenu.PopupMenuItem>() {{
            add(new PopupWindowMenu.PopupMenuItem(R.string.title_rentals, R.drawable.ic_rentals, v -> openCommerceActivity("1108441", activity.getString(R.string.title_rentals))));
            add(new PopupWindowMenu.PopupMenuItem(R.string.title_parking, R.drawable.ic_parking, v -> openCommerceActivity("1107439", activity.getString(R.string.title_parking))));
            add(new PopupWindowMenu.PopupMenuItem(R.string.title_zootique, R.drawable.ic_zoo, v -> AppUtils.showComingSoon(activity)));
            add(new PopupWindowMenu.PopupMenuItem(R.string.title_food_and_beverages, R.drawable.ic_food_and_beverages, v -> openWebActivity(app.getString(R.string.url_restaurants), app.getString(R.string.title_food_and_beverages))));
        }}).showPopupWindowAsDropdown(_anchorView).setTopArrowLeftMargin(80);
    }

    /**
     * Wraps a booking id in a SEARCH_TERM tag built here, whose term is "tour-" plus the id: "42"
     * becomes "tour-42". The tag also carries the property id from resources. CommerceActivity
     * receives it under "main_tag", the same key that TOUR tiles use.
     */
    private void openCommerceActivity(String bookingId, String title) {
        Bundle bundle = new Bundle();
        MainTag tag = new MainTag(MainTagType.SEARCH_TERM, title);
        tag.setSearchTerm("tour-" + bookingId);
        tag.setPropertyId(activity.getString(R.string.propertyId));
        bundle.putSerializable("main_tag", tag);
        AppUtils.callActivityWithExtras(activity, CommerceActivity.class, false, bundle);
    }

    private void openWebActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("more_info_url", url);
        bundle.putSerializable("more_info_title", title);
        AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
    }

    /**
     * Hides every fragment in the manager, then in the same transaction shows the fragment already
     * registered under the tag or adds the given instance under it. If a fragment with that tag
     * exists, the passed instance is not used. An empty tag hides everything and shows nothing,
     * and a null fragment skips the transaction. commit is asynchronous, so the switch applies on
     * a later main-thread pass.
     */
    public void loadFragment(Fragment fragment, String tag) {

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int index = 0; index < fragments.size(); index++) {
                fragmentTransaction.hide(fragments.get(index));
            }

            if (!TextUtils.isEmpty(tag)) {
                Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (oldFragment != null) {
                    fragmentTransaction.show(oldFragment);
                } else {
                    fragmentTransaction.add(R.id.frame, fragment, tag);
                }

            }
            fragmentTransaction.commit();
        }

        // The Handler is created on the main thread, so the drawer check runs there 200 ms later,
        // whether or not a transaction ran.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);

               }
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. The default back behaviour runs only when the drawer
        // is already closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Uses request code 2, like tour bookings, so a successful self-serve result also lands on the
     * tickets tab.
     */
    public void redirectToSelfServe(OrderModel orderModel) {
        Intent intent = new Intent(this, SelfServeActivity.class);
        // The order goes out as a Parcelable extra.
        intent.putExtra("order", orderModel);
        startActivityForResult(intent, 2);
    }

    /**
     * In this class only way-finding asks for location permission, so the request code is not
     * checked. The current permission state is read again instead of using grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!LocationPermissionHelper.hasLocationPermission(this)) {
            Toast.makeText(this,"Location permission is needed to use this feature!",Toast.LENGTH_LONG).show();
            // A false rationale flag after a denial means a new request would show no dialog, so
            // the app's settings screen is opened instead.
            if (!LocationPermissionHelper.shouldShowRequestPermissionRationale(this)) {
                //Permission denied with checking "Do not ask again".
                LocationPermissionHelper.launchPermissionSettings(this);
            }
        } else {
            AppUtils.callActivity(this, WayFindingActivity.class);
        }
    }

    private void doSomething() {

    }

}
