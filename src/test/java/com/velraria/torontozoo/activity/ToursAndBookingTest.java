/*
 * Exercises the tour tiles from home under Robolectric. Search-term tiles open TourListActivity.
 * The "Wild Encounters" tile and "tours-<ids>" search terms show a popup of tours. Tour rows open
 * TourDetailActivity or start CommerceActivity for a result with request code 2, and checkout
 * stores an order, logs a purchase and, once home gets the result, shows the profile fragment.
 * openHome() starts providers, backend and home before each test. The helpers send every tap
 * through home.didSelectHomeMenu and take what it started from the home shadow, so each call
 * consumes the next started intent. Direct checks cover HomeAdapter rebinding and purchase
 * logging.
 */
package com.velraria.torontozoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velraria.torontozoo.Host;
import com.velraria.torontozoo.adapter.HomeAdapter;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.MainTagType;
import com.velraria.torontozoo.model.OrderCompleteResponse;
import com.velraria.torontozoo.model.OrderModel;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.utility.TourUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.stream.Collectors;

import zoo.backend.BackendServer;

/**
 * Tours and booking (J13-J16) from home as the launcher reaches it, against the backend stand-in,
 * and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ToursAndBookingTest {

    private Application app;
    private BackendServer server;
    /**
     * The home screen every tap goes through; its shadow queues the intents the helpers read.
     */
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        Host.startContentProviders();
        server = Host.startBackend(Host.DATA);
        // Home opens last, with the backend already serving its data.
        home = Host.openHome(null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void searchTermTileListsItsToursWhoseRowsOpenTheTourAndBookIt() {
        TourListActivity list = openTourList(tile("Animal Experiences"));
        RecyclerView rows = list.findViewById(R.id.rvTours);
        // Rows arrive after the tours load, so the test waits for both.
        Host.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Animal Experiences", text(list.findViewById(R.id.tvTitle)));
        View first = rows.getChildAt(0);
        assertEquals("Giraffe Feeding", text(first.findViewById(R.id.tvTitle)));
        assertEquals("$25.00", text(first.findViewById(R.id.tvPrice)));
        assertEquals("Polar Bear Keeper Talk", text(rows.getChildAt(1).findViewById(R.id.tvTitle)));

        // A row tap starts the detail screen with a plain start. Book now starts checkout for a
        // result, which assertBooks checks through its request code.
        first.performClick();
        assertEquals("Giraffe Feeding", bookedTitle(expect(TourDetailActivity.class, shadowOf(list).getNextStartedActivity())));
        first.findViewById(R.id.tvBookNow).performClick();
        assertBooks("Giraffe Feeding", shadowOf(list).getNextStartedActivityForResult());
    }

    @Test
    public void aRecycledTourRowKeepsNoPriceOrImageOfTheTourItShowedBefore() {
        TourListActivity list = openTourList(tile("Animal Experiences"));
        RecyclerView rows = list.findViewById(R.id.rvTours);
        Host.waitFor(() -> rows.getChildCount() == 2);
        Gson gson = new Gson();
        // Parsed straight from JSON. This tour has one image and a display price.
        Tour priced = gson.fromJson("{\"localizedInfo\": [], \"media\": [{\"url\": \"tours/2002.png\"}], "
                + "\"settings\": [{\"id\": \"displayPrice\", \"value\": \"$25.00\"}]}", Tour.class);
        // This tour has no media and no settings, so it has no price and no image.
        Tour bare = gson.fromJson("{\"localizedInfo\": [], \"media\": [], \"settings\": []}", Tour.class);
        HomeAdapter adapter = new HomeAdapter(list, List.of(priced, bare));
        rows.setAdapter(adapter);
        // The test waits until both positions have bound holders.
        Host.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        ImageView image = row.itemView.findViewById(R.id.imageView4);
        // Position 0's image loads asynchronously; only once it is set does clearing it below mean
        // anything.
        Host.waitFor(() -> image.getDrawable() != null);

        // The row is bound to the tour without price or media, as the list does when it reuses it.
        adapter.bindViewHolder((HomeAdapter.ViewHolder) row, 1);
        assertEquals("", text(row.itemView.findViewById(R.id.tvPrice)));
        assertNull(image.getDrawable());
    }

    @Test
    public void tourDetailShowsImagesInfoAndRowsInLayoutOrderAndBooks() {
        TourListActivity list = openTourList(tile("Animal Experiences"));
        RecyclerView rows = list.findViewById(R.id.rvTours);
        Host.waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        TourDetailActivity detail = open(TourDetailActivity.class, shadowOf(list).getNextStartedActivity());

        // The tour has two images, so the pager has two pages and the indicator has two dots.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.pageIndicator)).getChildCount());
        assertEquals("Giraffe Feeding", text(detail.findViewById(R.id.tvTitle)));
        assertTrue(text(detail.findViewById(R.id.tvOverview)).startsWith("Meet our giraffes up close"));
        assertEquals("A basket of lettuce and a photo with the herd", text(detail.findViewById(R.id.tvIncluded)));
        assertEquals("African Savanna, Giraffe House", text(detail.findViewById(R.id.tvLocation)));
        // The rows, titles and contents are parallel arrays, indexed together in the loop below.
        int[] rowIds = {R.id.rowWhatYouGet, R.id.rowSchedule, R.id.rowDressCode, R.id.rowWhereToMeet};
        String[] titles = {"What you get", "Schedule", "Dress code", "Where to meet"};
        String[] contents = {"15 minutes on the feeding platform with a keeper", "Daily at 11:00 and 14:00",
                "Closed-toe shoes", "Giraffe House entrance, 10 minutes before the start"};
        View previous = null;
        for (int i = 0; i < rowIds.length; i++) {
            View row = detail.findViewById(rowIds[i]);
            assertTrue(row.isShown());
            assertEquals(titles[i], text(row.findViewById(R.id.tvTitle)));
            assertEquals(contents[i], text(row.findViewById(R.id.tvContent)));
            // From the second row on, its index in its parent must come after the previous row's
            // index, which checks layout order.
            if (previous != null) {
                ViewGroup parent = (ViewGroup) row.getParent();
                assertTrue(parent.indexOfChild(previous) < parent.indexOfChild(row));
            }
            previous = row;
        }

        detail.findViewById(R.id.tvBookNow).performClick();
        assertBooks("Giraffe Feeding", shadowOf(detail).getNextStartedActivityForResult());
    }

    @Test
    public void wildEncountersTileListsItsToursInAPopupWhoseRowBooksTheTour() {
        // Index 1 of the popup is the polar bear tour.
        assertBooks("Polar Bear Keeper Talk", bookWildEncounter(1));

        // Each later tap, of another tile or of the same again, opens one popup of its tours.
        for (int tap = 0; tap < 2; tap++) {
            // "tours-2001" keeps only tour 2001. Each pass must show exactly one popup, and
            // dismissing it keeps the next pass's count at one.
            assertEquals(List.of("Giraffe Feeding"), popupTitles(searchTerm("tours-2001")));
            assertEquals(1, popupsShown());
            shadowOf(app).getLatestPopupWindow().dismiss();
        }
    }

    @Test
    public void checkoutCompletesTheOrderLogsAndStoresItAndHomeOpensTheTickets() {
        // Index 0 of the popup books Giraffe Feeding.
        ShadowActivity.IntentForResult booking = bookWildEncounter(0);
        CommerceActivity commerce = open(CommerceActivity.class, booking.intent);
        assertEquals("Giraffe Feeding", text(commerce.findViewById(R.id.tvTitle)));
        assertEquals("$25.00", text(commerce.findViewById(R.id.tvPrice)));

        commerce.findViewById(R.id.btnBook).performClick();
        Host.waitFor(commerce::isFinishing);
        // A completed checkout finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(commerce).getResultCode());
        List<OrderModel> orders = app.getOrderManager().getOrders();
        assertEquals(1, orders.size());
        assertEquals("Giraffe Feeding", orders.get(0).getTourName());
        assertEquals(Integer.valueOf(2001), orders.get(0).getProducts().get(0).getProductId());
        // The purchase is logged under the "FirebaseAnalytics" tag with currency, item name and
        // value.
        assertEquals(List.of("purchase {currency=CAD, item_name=Giraffe Feeding, value=25.0}"), purchaseLog());

        // Home is handed checkout's result for the booking intent, as it would be after checkout
        // finishes.
        shadowOf(home).receiveResult(booking.intent, Activity.RESULT_OK, null);
        // 300 ms of main-looper time lets home's delayed fragment switch run.
        idle(300);
        Fragment profile = home.getSupportFragmentManager().findFragmentByTag("MY_PROFILE_FRAGMENT_TAG");
        assertNotNull(profile);
        assertFalse(profile.isHidden());
        // After the switch, the profile fragment is visible and the home fragment is hidden.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HOME_FRAGMENT_TAG").isHidden());
    }

    @Test
    public void aTileOfTypeTourIsCheckedOutByTheBookingIdOfItsSearchTerm() {
        home.didSelectHomeMenu(tile("Book a Tour"), home.findViewById(R.id.frame));
        // A TOUR tile starts checkout directly, with a plain start rather than for a result.
        CommerceActivity commerce = open(CommerceActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("Book a Tour", text(commerce.findViewById(R.id.tvTitle)));
        commerce.findViewById(R.id.btnBook).performClick();
        Host.waitFor(commerce::isFinishing);
        // The stored order names the tour "Guided Zoo Tour", though the checkout screen showed the
        // tile's name.
        assertEquals("Guided Zoo Tour", app.getOrderManager().getOrders().get(0).getTourName());
    }

    @Test
    public void tourListSelectsByTheSearchTermAndShowsWhenNoneMatches() {
        TourListActivity city = openTourList(tile("Explore Toronto"));
        RecyclerView rows = city.findViewById(R.id.rvTours);
        // "Explore Toronto" matches one tour.
        Host.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Guided Zoo Tour", text(rows.getChildAt(0).findViewById(R.id.tvTitle)));

        TourListActivity empty = openTourList(searchTerm("night"));
        // "night" matches no tour, so a visible text view must show the no-tours message.
        Host.waitFor(() -> shows(empty, empty.getString(R.string.message_no_tours)));
    }

    @Test
    public void wildEncountersKeepOnlyTheToursOfTheTileIds() {
        // The id 999 has no tour, so only tour 2002 is listed.
        assertEquals(List.of("Polar Bear Keeper Talk"), popupTitles(searchTerm("tours-2002,999")));

        // "tours-" without ids is a plain search term.
        home.didSelectHomeMenu(searchTerm("tours-"), home.findViewById(R.id.frame));
        expect(TourListActivity.class, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void failedLoadsAndCheckoutAreShown() {
        // The booking intent is captured while the server still runs, then checkout is tried after
        // it stops.
        ShadowActivity.IntentForResult booking = bookWildEncounter(0);
        server.stop();
        server = null;

        TourListActivity list = openTourList(tile("Animal Experiences"));
        Host.waitFor(() -> shows(list, list.getString(R.string.message_tours_not_loaded)));

        home.didSelectHomeMenu(searchTerm("tours-2001"), home.findViewById(R.id.ivSlideMenu));
        // String.valueOf turns a missing toast's null text into "null", so the comparison never
        // throws while waiting.
        Host.waitFor(() -> "Couldn't load!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        CommerceActivity commerce = open(CommerceActivity.class, booking.intent);
        commerce.findViewById(R.id.btnBook).performClick();
        Host.waitFor(() -> commerce.getString(R.string.message_checkout_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A failed checkout stays open and stores no order.
        assertFalse(commerce.isFinishing());
        assertTrue(app.getOrderManager().getOrders().isEmpty());
    }

    @Test
    public void anUnparsablePriceIsSkippedInThePurchaseLog() {
        // The "free" ticket price does not parse as a number, so only the 24.99 line is logged.
        OrderCompleteResponse order = new Gson().fromJson("{\"payload\": {\"currency\": \"CAD\", \"order\": {\"lineItemsDesc\": ["
                + "{\"desc\": \"Parking\", \"ticketPrice\": \"free\"}, {\"desc\": \"Giraffe Feeding\", \"ticketPrice\": \"24.99\"}]}}}",
                OrderCompleteResponse.class);
        app.getAnalyticsManager().logPurchase(order);
        assertEquals(List.of("purchase {currency=CAD, item_name=Giraffe Feeding, value=24.99}"), purchaseLog());
    }

    private MainTag tile(String name) {
        // Takes the first configured tag with that name. get() throws if none exists.
        return app.getAppManager().getAppBuilder().getMainTags().stream()
                .filter(tag -> name.equals(tag.getName())).findFirst().get();
    }

    private static MainTag searchTerm(String term) {
        // Builds a search-term tag by hand for the property "zoo-toronto", so terms absent from
        // the config can be tested.
        MainTag tag = new MainTag(MainTagType.SEARCH_TERM, "Search");
        tag.setSearchTerm(term);
        tag.setPropertyId("zoo-toronto");
        return tag;
    }

    private TourListActivity openTourList(MainTag tag) {
        // The frame is passed as the view the tap came from.
        home.didSelectHomeMenu(tag, home.findViewById(R.id.frame));
        return open(TourListActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Taps the wild-encounters tile and the popup's row at that index; returns what it starts. */
    private ShadowActivity.IntentForResult bookWildEncounter(int index) {
        RecyclerView items = popupItems(tile("Wild Encounters"));
        items.getChildAt(index).performClick();
        // The popup row starts checkout from home, so home's shadow holds the request.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    private List<String> popupTitles(MainTag tag) {
        RecyclerView items = popupItems(tag);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(text(items.getChildAt(i).findViewById(R.id.tvMenuItemTitle)));
        }
        return titles;
    }

    private RecyclerView popupItems(MainTag tag) {
        // The slide menu icon is passed as the view the tap came from.
        home.didSelectHomeMenu(tag, home.findViewById(R.id.ivSlideMenu));
        Host.waitFor(() -> popupsShown() > 0);
        // The popup is looked up on the application shadow, and its rows fill in asynchronously.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.menuItemRecycler);
        Host.waitFor(() -> items.getChildCount() > 0);
        return items;
    }

    private int popupsShown() {
        // Counts the views attached to home's window manager whose class name contains
        // "PopupDecorView", the decor a PopupWindow attaches.
        ShadowWindowManagerImpl windows = Shadow.extract(home.getWindowManager());
        return (int) windows.getViews().stream().filter(v -> v.getClass().getName().contains("PopupDecorView")).count();
    }

    private static void assertBooks(String title, ShadowActivity.IntentForResult booking) {
        // Checkout is always started with request code 2.
        assertEquals(2, booking.requestCode);
        assertEquals(title, bookedTitle(expect(CommerceActivity.class, booking.intent)));
    }

    private static String bookedTitle(Intent intent) {
        // The tour travels as the serializable "tour" extra.
        return TourUtils.getTourTitle((Tour) intent.getSerializableExtra("tour"));
    }

    private static Intent expect(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent is checked to target the screen before the screen is built from it.
        return Robolectric.buildActivity(screen, expect(screen, intent)).setup().get();
    }

    private static List<String> purchaseLog() {
        // Returns the message of each log line under that tag, in log order.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Whether a shown text view of the activity holds the text. */
    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * This is a depth-first search. A TextView matches only when it is shown and its text is
     * equal, and a group matches when any child does.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && text.equals(text(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle(int millis) {
        // Advances the main looper clock by millis in 10 ms steps, idling at each. millis/10
        // truncates, so 300 gives 30 steps and a value under 10 advances nothing.
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
    }
}
