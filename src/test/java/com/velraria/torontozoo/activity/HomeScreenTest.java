/*
 * Tests home's behaviour after reaching it through the whole launcher path (splash, landing, home)
 * against a BackendServer started for each test from a data folder. Tiles, drawer entries and
 * icons are tapped, and the intents recorded on home's shadow are checked; started activities are
 * not run unless a test builds them itself, as it does for the web page and service-alert screens.
 * Switches inside home are checked through the fragment manager's tags and the profile pager's
 * current item. Content providers are created before each test, and the server that openHome
 * starts is stopped afterwards.
 */
package com.velraria.torontozoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.velraria.torontozoo.Host;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.wayfinding.WayFindingActivity;
import com.velraria.torontozoo.fragment.MyProfileFragment;
import com.velraria.torontozoo.model.MainTag;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zoo.backend.BackendServer;

/**
 * The home screen (J3-J12), reached from the launcher against the backend stand-in. The screen is
 * tall enough for every tile to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public class HomeScreenTest {

    /**
     * Gives configOnlyData a fresh folder for each test, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /**
     * Set by openHome; it stays null if a test fails before that, which stopServer checks.
     */
    private BackendServer server;
    private HomeActivity home;

    @Before
    public void startProviders() throws Exception {
        // Robolectric builds a new application for each test, so the providers are created again
        // every time.
        Host.startContentProviders();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void menuButtonOpensTheDrawerAndBackClosesItBeforeLeaving() {
        openHome(Host.DATA);
        assertShown("HOME_FRAGMENT_TAG");
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);

        // The drawer's slide moves on when it is drawn, which computeScroll stands for here.
        home.findViewById(R.id.ivSlideMenu).performClick();
        Host.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // The first back press only closes the drawer; the second, made with the drawer closed,
        // finishes home.
        home.onBackPressed();
        Host.waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShowsTheConfigTilesAndTheWeatherNearestToTheProperty() {
        openHome(Host.DATA);
        RecyclerView tiles = home.findViewById(R.id.rvHomeMenu);
        // The 18 tiles come from the config in Host.DATA; the tall screen qualifier lays all of
        // them out, so tile() finds a holder for every position without scrolling.
        assertEquals(18, tiles.getAdapter().getItemCount());
        assertEquals("Learn & Play", ((TextView) tile("Learn & Play").findViewById(R.id.tvTitle)).getText().toString());
        // iconOf compares the resource id that the tile's drawable was created from.
        assertEquals(R.drawable.ic_vr_glasses, iconOf("Augmented Reality"));
        assertEquals(R.drawable.ic_music, iconOf("Audio Tour"));

        TextView temperature = home.findViewById(R.id.tvTemperature);
        // The weather arrives after a background call, so the text stays empty until its result is
        // posted; the expected 72 is 295.15 − 273.15 = 22 °C, which is 71.6 °F rounded to the
        // nearest degree.
        Host.waitFor(() -> temperature.length() > 0);
        // 295.15 K at the Scarborough station, asked for in imperial units.
        assertEquals("72°F", temperature.getText().toString());
        assertEquals("Scarborough", text(R.id.tvCity));
        assertEquals("Clear", text(R.id.tvWeatherIndicator));
    }

    @Test
    public void aFailedWeatherCallLeavesTheCardAsItWas() throws Exception {
        // This folder has no weather data, so the weather call fails.
        openHome(configOnlyData());
        // Nothing changes here to wait for, so the looper and real time run for a fixed half
        // second (50 × 10 ms) before the test checks that nothing was written.
        for (int i = 0; i < 50; i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertEquals("", text(R.id.tvTemperature));
        assertEquals("", text(R.id.tvCity));
        // The failure leaves home open.
        assertFalse(home.isFinishing());
    }

    @Test
    public void tilesRouteByTypeAndSearchTerm() throws Exception {
        openHome(Host.DATA);
        // Trivia and Zoo Trivia both expect QuestionActivity, so two different tile names lead to
        // the same screen.
        String[][] routes = {
                {"Trivia", QuestionActivity.class.getName()},
                {"Food & Beverage Wallet", FoodBeverageWalletActivity.class.getName()},
                {"Mix & Match", MixAndMatchActivity.class.getName()},
                {"Zoo Trivia", QuestionActivity.class.getName()},
                {"Augmented Reality", AugmentedRealityActivity.class.getName()},
                {"Audio Tour", AudioTourActivity.class.getName()},
        };
        // nextStarted removes each intent from home's queue, so every assertion sees the intent of
        // its own tap; the tile name is the failure message.
        for (String[] route : routes) {
            tile(route[0]).performClick();
            assertEquals(route[0], route[1], nextStarted().getComponent().getClassName());
        }
        for (String name : new String[]{"Animal Experiences", "Explore Toronto"}) {
            tile(name).performClick();
            Intent intent = nextStarted();
            assertEquals(TourListActivity.class.getName(), intent.getComponent().getClassName());
            // Tour-list tiles pass the whole MainTag under the key searchTerm, and its name is
            // what tells the two tiles apart.
            assertEquals(name, ((MainTag) intent.getSerializableExtra("searchTerm")).getName());
        }
        tile("Book a Tour").performClick();
        Intent commerce = nextStarted();
        assertEquals(CommerceActivity.class.getName(), commerce.getComponent().getClassName());
        // The checkout tile passes its tag under main_tag, and the product is identified by the
        // tag's search term.
        assertEquals("tour-1108441", ((MainTag) commerce.getSerializableExtra("main_tag")).getSearchTerm());

        // These two tiles start no activity and switch home to the profile at a tab instead.
        tile("Membership").performClick();
        assertProfileShownAt(MyProfileFragment.Tabs.MEMBERSHIP);
        tile("My Account").performClick();
        assertProfileShownAt(MyProfileFragment.Tabs.TICKETS);
    }

    @Test
    public void drawerItemsOpenTheirPagesHomeAndTheTicketsTab() throws Exception {
        openHome(Host.DATA);
        // Drawer positions used: 0 home, 1 tickets, 2 FAQs, 5 Contact Us.
        RecyclerView menu = home.findViewById(R.id.recyclerView);

        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The FAQ address points at the local server on Host.PORT, while Contact Us comes from a
        // string resource.
        assertOpensWebPage("FAQs", "http://localhost:8765/pages/faq.html");
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertOpensWebPage("Contact Us", home.getString(R.string.contact_us_url));

        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertProfileShownAt(MyProfileFragment.Tabs.TICKETS);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        // idle(0) runs only the tasks that are due now, such as the posted fragment switch,
        // without moving the clock.
        idle(0);
        assertShown("HOME_FRAGMENT_TAG");
        // The profile is hidden rather than removed when home is shown again.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("MY_PROFILE_FRAGMENT_TAG").isHidden());
    }

    @Test
    public void socialIconsOpenTheirPages() {
        openHome(Host.DATA);
        home.findViewById(R.id.ivFacebook).performClick();
        assertOpensWebPage("Facebook", "https://www.facebook.com/ExamplePark");
        home.findViewById(R.id.ivTiktok).performClick();
        assertOpensWebPage("Tiktok", "https://www.tiktok.com/@examplepark?lang=en");
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsAddress() {
        openHome(Host.DATA);
        tile("Donate").performClick();
        // The web screen is built from the recorded intent, so its title and address come from
        // that intent's extras.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();

        assertEquals("Donate", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        WebView page = web.findViewById(R.id.webview);
        assertEquals("http://localhost:8765/pages/donate.html", shadowOf(page).getLastLoadedUrl());
        // The page stays hidden until onPageFinished; Robolectric's WebView loads nothing, so the
        // test calls the client's callback itself.
        assertEquals(View.GONE, page.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void bellListsTheServiceAlertsOfTheProperty() {
        openHome(Host.DATA);
        ServiceAlertActivity alerts = openServiceAlerts();
        RecyclerView list = alerts.findViewById(R.id.rvServiceAlerts);
        // The list is made visible only once the alerts have loaded.
        Host.waitFor(() -> list.getVisibility() == View.VISIBLE);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tundra Trek closed", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("06/17/2025", ((TextView) first.findViewById(R.id.tvDate)).getText().toString());
        TextView body = first.findViewById(R.id.tvBody);
        // The body is clamped to 3 lines until See more lifts the limit to Integer.MAX_VALUE.
        assertEquals(3, body.getMaxLines());
        first.findViewById(R.id.tvSeeMore).performClick();
        assertEquals(Integer.MAX_VALUE, body.getMaxLines());
    }

    @Test
    public void serviceAlertsShowTheEmptyStateWhenThereAreNone() throws Exception {
        // With no alert data, the screen shows its empty state in place of the list.
        openHome(configOnlyData());
        ServiceAlertActivity alerts = openServiceAlerts();
        String message = alerts.getString(R.string.message_no_service_alerts);
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText adds matches to shown, which lives outside the lambda so it can be
        // filled across polls.
        Host.waitFor(() -> {
            alerts.findViewById(R.id.stateful).findViewsWithText(shown, message, View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        assertEquals(View.GONE, alerts.findViewById(R.id.rvServiceAlerts).getVisibility());
    }

    @Test
    public void learnAndPlayItemsAreComingSoon() {
        openHome(Host.DATA);
        // Both items of the Learn & Play popup, positions 0 and 1.
        for (int item = 0; item < 2; item++) {
            PopupWindow popup = openPopup("Learn & Play", item);
            assertFalse(popup.isShowing());
            assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
            // Reset, so the next round cannot pass on the toast left by this one.
            ShadowToast.reset();
        }
    }

    @Test
    public void onSitePurchasesStartCheckoutWebPageOrComingSoon() {
        openHome(Host.DATA);
        // Expected name and search term for popup positions 0 and 1.
        String[][] checkouts = {{"Rentals", "tour-1108441"}, {"Parking", "tour-1107439"}};
        for (int item = 0; item < 2; item++) {
            openPopup("On-site Purchases", item);
            Intent intent = nextStarted();
            assertEquals(CommerceActivity.class.getName(), intent.getComponent().getClassName());
            MainTag tag = (MainTag) intent.getSerializableExtra("main_tag");
            assertEquals(checkouts[item][0], tag.getName());
            assertEquals(checkouts[item][1], tag.getSearchTerm());
        }
        openPopup("On-site Purchases", 2);
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
        // Item 2 only shows the toast; the null confirms that home's queue is empty.
        assertNull(shadowOf(home).getNextStartedActivity());
        openPopup("On-site Purchases", 3);
        assertOpensWebPage("Food & Beverages", home.getString(R.string.url_restaurants));
    }

    @Test
    public void wayfindingOpensTheMapOnceLocationIsGranted() {
        openHome(Host.DATA);
        // Checks the location request and removes its intent from the queue, so later nextStarted
        // calls see only the map screen.
        tapMapTileAskingForLocation();
        // Granted before the result is delivered, so the second tap below starts the map at once
        // without asking again.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not deliver permission results itself, so the test calls the callback
        // with the same request code the tap used.
        home.onRequestPermissionsResult(5, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(WayFindingActivity.class.getName(), nextStarted().getComponent().getClassName());

        tile("Zoo Map").performClick();
        assertEquals(WayFindingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deniedLocationShowsTheMessageAndSettingsOnlyWhenNotToBeAskedAgain() {
        openHome(Host.DATA);
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // With the rationale flag true, a denial only shows the toast and starts nothing.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], true);
        tapMapTileAskingForLocation();
        home.onRequestPermissionsResult(5, permissions, denied);
        assertEquals("Location permission is needed to use this feature!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Only the map is refused: home stays open.
        assertFalse(home.isFinishing());

        ShadowToast.reset();
        // With the flag false, the same denial also opens the app's details page in the system
        // settings for this package.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], false);
        home.onRequestPermissionsResult(5, permissions, denied);
        assertEquals("Location permission is needed to use this feature!", ShadowToast.getTextOfLatestToast());
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.velraria.torontozoo", settings.getDataString());
    }

    /**
     * Opens home as a user reaches it: the launcher loads the config, the landing screen's button
     * leads home.
     */
    private void openHome(Path data) {
        // Kept in the field so that @After stops it; the null intent stands for launching from the
        // app icon.
        server = Host.startBackend(data);
        home = Host.openHome(null);
    }

    /** A data folder with only the property's config: no weather and no alerts. */
    private Path configOnlyData() throws Exception {
        // Each test has its own TemporaryFolder, so the fixed name does not clash; newFolder
        // throws if the folder already exists.
        Path data = temporaryFolder.newFolder("data").toPath();
        Files.createDirectories(data.resolve("properties"));
        // Only the property config is copied, so weather and alert requests find no data.
        Files.copy(Host.DATA.resolve("properties/zoo-toronto.json"), data.resolve("properties/zoo-toronto.json"));
        return data;
    }

    private View tile(String name) {
        // The tag's index is used as the adapter position; the holder is null for any row that is
        // not laid out.
        List<MainTag> tags = ((com.velraria.torontozoo.extras.Application) home.getApplication()).getAppManager().getAppBuilder().getMainTags();
        for (int position = 0; position < tags.size(); position++) {
            if (tags.get(position).getName().equals(name)) {
                RecyclerView tiles = home.findViewById(R.id.rvHomeMenu);
                return tiles.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private int iconOf(String tile) {
        return shadowOf(((ImageView) tile(tile).findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private PopupWindow openPopup(String tile, int item) {
        // The tap posts the popup; idle(0) shows it, and the shadow application then returns it as
        // the latest popup.
        tile(tile).performClick();
        idle(0);
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.menuItemRecycler);
        items.findViewHolderForAdapterPosition(item).itemView.performClick();
        return popup;
    }

    private void tapMapTileAskingForLocation() {
        tile("Zoo Map").performClick();
        // The tap asks for location with request code 5, which the tests reuse when delivering the
        // result.
        assertEquals(5, shadowOf(home).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
    }

    private ServiceAlertActivity openServiceAlerts() {
        home.findViewById(R.id.ivNotification).performClick();
        Intent intent = nextStarted();
        assertEquals(ServiceAlertActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ServiceAlertActivity.class, intent).setup().get();
    }

    private Intent nextStarted() {
        // Removes the oldest recorded intent from home's queue, or returns null when there is
        // none.
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertOpensWebPage(String title, String url) {
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getExtras().getString("more_info_title"));
        assertEquals(url, intent.getExtras().getString("more_info_url"));
    }

    private void assertShown(String tag) {
        // Applies committed transactions first, so the lookup sees the current state; a missing
        // tag fails on the null fragment.
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, fragment.isAdded() && !fragment.isHidden());
    }

    private void assertProfileShownAt(MyProfileFragment.Tabs tab) {
        idle(0);
        assertShown("MY_PROFILE_FRAGMENT_TAG");
        // A tab's ordinal is its page index in the profile pager.
        assertEquals(tab.ordinal(), ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT_TAG").isHidden());
    }

    private static void idle(long millis) {
        // With 0 ms, only tasks already due are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
