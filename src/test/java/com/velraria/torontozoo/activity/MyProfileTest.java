/*
 * Tests the profile area inside home (its tabs, tickets, memberships, food and beverage wallet and
 * more-info links), reaching home through Host.openHome with a fresh server for each test. Tests
 * call home's navigation methods directly rather than tapping, then wait through page and row
 * until the pager and lists have built their views. Results are read from the app's order and
 * membership managers, from toasts, and from the device tokens the server recorded. Tickets and
 * memberships are entered through the dialogs that addTicket and addMembership fill in.
 */
package com.velraria.torontozoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ramotion.foldingcell.FoldingCell;
import com.velraria.torontozoo.Host;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.fragment.MembershipFragment;
import com.velraria.torontozoo.fragment.MoreInfoFragment;
import com.velraria.torontozoo.fragment.MyProfileFragment;
import com.velraria.torontozoo.fragment.MyTicketsFragment;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.Menu;
import com.velraria.torontozoo.utility.MenuUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import zoo.backend.BackendServer;

/**
 * My profile (J17-J25) from home, as the launcher reaches it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    private BackendServer server;
    /**
     * The app's own Application subclass, through which the order, membership and app managers are
     * reached.
     */
    private Application app;

    @Before
    public void startBackend() throws Exception {
        // Providers are created first, as at process start, before the server and the launcher
        // path are used.
        Host.startContentProviders();
        server = Host.startBackend(Host.DATA);
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void tabsAreReachedFromTheDrawerAndTheTiles() {
        HomeActivity home = Host.openHome(null);
        home.didSelectHomeMenu(tile("Membership"), null);
        page(home, MembershipFragment.class);
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(MyProfileFragment.Tabs.MEMBERSHIP.ordinal(), pager.getCurrentItem());

        // The drawer's tickets entry moves the pager without blocking, so the test waits for the
        // current item to change.
        home.didSelectMenu(drawerEntry(Menu.MenuType.TICKETS));
        Host.waitFor(() -> pager.getCurrentItem() == MyProfileFragment.Tabs.TICKETS.ordinal());
        // Three pages; the more-info page at index 2 is used in moreInfoLinksOpenTheirPages.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void ticketsTabShowsItsEmptyStateThenAnAddedTicket() {
        HomeActivity home = Host.openHome(null);
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        View tickets = page(home, MyTicketsFragment.class).getView();
        assertEquals(View.VISIBLE, tickets.findViewById(R.id.lnrEmpty).getVisibility());
        assertEquals(home.getString(R.string.message_you_haven_t_added_any_tickets_yet),
                text(tickets, R.id.tvEmptyMessage));

        // The e-mail is given in capitals here and in lower case in other tests, and the same
        // reservation is found both times.
        addTicket(tickets, "VISITOR@example.com", "100234");
        assertToast("Your reservation is found");
        assertEquals(View.GONE, tickets.findViewById(R.id.lnrEmpty).getVisibility());
        View row = row(tickets.findViewById(R.id.rvTickets), 0);
        assertEquals("General Admission", text(row.findViewById(R.id.ticketOverview), R.id.tvTourname));
        assertEquals("Confirmation #100234", text(row.findViewById(R.id.ticketOverview), R.id.tvTicketNo));
        // firstProduct unfolds the ticket to read its first product line.
        assertEquals("2x Adult Admission", firstProduct(row));
    }

    @Test
    public void addingATicketNeedsBothFieldsAndAKnownReservation() {
        HomeActivity home = Host.openHome(null);
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        View tickets = page(home, MyTicketsFragment.class).getView();

        addTicket(tickets, "visitor@example.com", "");
        assertToast("Please enter email and confirmation number");
        addTicket(tickets, "visitor@example.com", "999999");
        assertToast("Unable to find your reservation");
        // A failed lookup stores no order.
        assertTrue(app.getOrderManager().getOrders().isEmpty());
    }

    @Test
    public void anOrderLinkIsClaimedByTheTicketsTabWhichSendsTheDeviceToken() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("torontozoo://open?orderId=ord-5002&%2Bclick_timestamp=1700000000"));
        HomeActivity home = Host.openHome(link);
        // After launch the linked order is only pending; the tickets tab claims it when it is
        // shown.
        assertEquals("ord-5002", app.getOrderManager().getPendingOrders().get(0).getOrderId());

        home.didSelectHomeMenu(tile("My Account"), null);
        // The pending queue empties once the tickets tab has dealt with the order.
        Host.waitFor(() -> app.getOrderManager().getPendingOrders().isEmpty());
        // Tokens are looked up under the upper-case order id, although the link carried it in
        // lower case.
        Host.waitFor(() -> !server.deviceTokens("ORD-5002").isEmpty());
        assertEquals("100567", app.getOrderManager().getOrders().get(0).getBookingId());
        // The recorded token must equal the one the Firebase Messaging task returns.
        assertEquals(List.of(FirebaseMessaging.getInstance().getToken().getResult()), server.deviceTokens("ORD-5002"));
        // The refund line nets out against the product that it refunds.
        View row = row(page(home, MyTicketsFragment.class).getView().findViewById(R.id.rvTickets), 0);
        assertEquals("2x Giraffe Feeding", firstProduct(row));

        // A link to an order that is not found still leaves the stored tickets shown.
        home = Host.openHome(new Intent(Intent.ACTION_VIEW, Uri.parse("torontozoo://open?orderId=ord-9999&%2Bclick_timestamp=1700000000")));
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        // The pending queue empties even when the order is not found.
        Host.waitFor(() -> app.getOrderManager().getPendingOrders().isEmpty());
        row = row(page(home, MyTicketsFragment.class).getView().findViewById(R.id.rvTickets), 0);
        // The application outlives both openHome calls, so the ticket from the first link is still
        // row 0.
        assertEquals("Confirmation #100567", text(row.findViewById(R.id.ticketOverview), R.id.tvTicketNo));
    }

    @Test
    public void viewThisReservationOpensTheSelfServeScreenWhichReturnsToTheTickets() {
        HomeActivity home = Host.openHome(null);
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        View tickets = page(home, MyTicketsFragment.class).getView();
        addTicket(tickets, "visitor@example.com", "100234");
        assertToast("Your reservation is found");
        // Moving away from tickets lets the return below be seen switching the pager back.
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.MEMBERSHIP);

        row(tickets.findViewById(R.id.rvTickets), 0).findViewById(R.id.btnViewThisReservation).performClick();
        // peek leaves the intent in the queue; the reservation screen is started for a result with
        // request code 2.
        ShadowActivity.IntentForResult started = shadowOf(home).peekNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        SelfServeActivity selfServe = Robolectric.buildActivity(SelfServeActivity.class, started.intent).setup().get();
        assertEquals("General Admission", text(selfServe.getWindow().getDecorView(), R.id.tvTourName));
        assertEquals("Confirmation #100234", text(selfServe.getWindow().getDecorView(), R.id.tvConfirmationNo));

        selfServe.findViewById(R.id.btnViewThisReservation).performClick();
        assertTrue(selfServe.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selfServe).getResultCode());
        // receiveResult delivers the result to home as onActivityResult would.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(MyProfileFragment.Tabs.TICKETS.ordinal(), pager.getCurrentItem());
    }

    @Test
    public void membershipsAreAddedByIdAndShownActiveOrExpired() {
        HomeActivity home = Host.openHome(null);
        home.didSelectHomeMenu(tile("Membership"), null);
        View memberships = page(home, MembershipFragment.class).getView();

        // An empty ID, an unknown ID, and an ID in lower case are tried in turn.
        addMembership(memberships, "");
        assertToast("Please enter a membership ID");
        addMembership(memberships, "M-000000");
        assertToast("Unable to find your membership");
        addMembership(memberships, "m-700200");
        assertToast("Your membership is found");
        // The membership found in lower case is expired, so there is still no active one.
        assertFalse(app.getMembershipManager().doesUserHaveActiveStoredMembership());
        addMembership(memberships, "M-700100");
        assertToast("Your membership is found");
        assertTrue(app.getMembershipManager().doesUserHaveActiveStoredMembership());

        RecyclerView list = memberships.findViewById(R.id.rvTickets);
        assertEquals(View.GONE, memberships.findViewById(R.id.lnrEmpty).getVisibility());
        // The expired membership is row 0 and the active one row 1.
        assertEquals("Individual Membership", text(row(list, 0), R.id.tvTitle));
        assertTrue(text(row(list, 0), R.id.tvValidFromTo).startsWith("Expired: "));
        assertEquals("Family Membership", text(row(list, 1), R.id.tvTitle));
        assertTrue(text(row(list, 1), R.id.tvValidFromTo).startsWith("Active: "));
        // The ID is shown in capitals as it was entered.
        assertEquals("M-700100", text(row(list, 1), R.id.tvMembershipID));
    }

    @Test
    public void foodAndBeverageWalletShowsWhatWasRedeemed() {
        HomeActivity home = Host.openHome(null);
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        View tickets = page(home, MyTicketsFragment.class).getView();
        // This reservation carries the wallet's order.
        addTicket(tickets, "family@example.com", "100567");
        assertToast("Your reservation is found");

        home.didSelectHomeMenu(tile("Food & Beverage Wallet"), null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        FoodBeverageWalletActivity wallet = Robolectric.buildActivity(FoodBeverageWalletActivity.class, intent).setup().get();
        View order = row(wallet.findViewById(R.id.rvOrders), 0);
        assertEquals("Wild Encounters: Giraffe Feeding", text(order, R.id.tvEvent));
        assertEquals("Items in Order:\nDrink Voucher (3)", text(order, R.id.tvOrders));

        order.performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's item list is found as the parent of its first item's tvTitle.
        RecyclerView items = (RecyclerView) dialog.findViewById(R.id.tvTitle).getParent();
        TextView item = (TextView) row(items, 0);
        // Redemptions of 1 and 2 add up to the 3 bought.
        assertEquals("Drink Voucher (3/3)", item.getText().toString());
        // The fully redeemed line is drawn in the app's green colour.
        assertEquals(wallet.getColor(R.color.green), item.getCurrentTextColor());
    }

    @Test
    public void moreInfoLinksOpenTheirPages() {
        HomeActivity home = Host.openHome(null);
        home.moveToMyProfileFragment(MyProfileFragment.Tabs.TICKETS);
        // Waits for the tickets page so the pager exists before the jump to index 2.
        page(home, MyTicketsFragment.class);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        RecyclerView links = page(home, MoreInfoFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(7, links.getAdapter().getItemCount());

        row(links, 0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("FAQs", web.getStringExtra("more_info_title"));
        // Here the address carries a mobile=true query, unlike the drawer's FAQ link on home.
        assertEquals("http://localhost:8765/pages/faq.html?mobile=true", web.getStringExtra("more_info_url"));
    }

    private MainTag tile(String name) {
        // The first tag with that name; get() throws NoSuchElementException when there is none.
        return app.getAppManager().getAppBuilder().getMainTags().stream()
                .filter(tag -> name.equals(tag.getName())).findFirst().get();
    }

    private Menu drawerEntry(Menu.MenuType type) {
        // The drawer entries are built by MenuUtils from the same app builder that home uses.
        return MenuUtils.getMenu(app.getAppManager().getAppBuilder()).stream()
                .filter(menu -> menu.getType() == type).findFirst().get();
    }

    /** The profile's page of that class, once the pager has made it. */
    private static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
        // A one-element array, because the lambda cannot assign to a local variable.
        Fragment[] found = new Fragment[1];
        Host.waitFor(() -> {
            Fragment profile = home.getSupportFragmentManager().findFragmentByTag("MY_PROFILE_FRAGMENT_TAG");
            // The profile fragment is null until it is first shown; its pages are looked for among
            // its child fragments whose views exist.
            found[0] = profile == null ? null : profile.getChildFragmentManager().getFragments().stream()
                    .filter(fragment -> type.isInstance(fragment) && fragment.getView() != null).findFirst().orElse(null);
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static View row(RecyclerView list, int position) {
        // Rows are laid out after the adapter is filled, so the test waits for a holder.
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Unfolds a ticket, as a tap does, for its first product line. */
    private static String firstProduct(View ticket) {
        // The ticket row's first child is the folding cell; a tap starts the unfold, which is
        // waited out.
        FoldingCell cell = (FoldingCell) ((ViewGroup) ticket).getChildAt(0);
        cell.performClick();
        Host.waitFor(cell::isUnfolded);
        return text(row(ticket.findViewById(R.id.ticketContent).findViewById(R.id.recyclerView), 0), R.id.tvProductName);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The add-ticket button's two dialogs: e-mail, then confirmation number. */
    private static void addTicket(View tickets, String email, String bookingId) {
        // Cleared so that assertToast sees only the toast this entry produces.
        ShadowToast.reset();
        tickets.findViewById(R.id.btnAdd).performClick();
        for (String value : new String[]{email, bookingId}) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.input)).setText(value);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work posted by OK, so the next dialog is the latest one when the loop comes
            // round.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void addMembership(View memberships, String membershipId) {
        ShadowToast.reset();
        memberships.findViewById(R.id.btnAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtEmail)).setText(membershipId);
        // tvOk confirms the entry; the membership dialog has a single field.
        dialog.findViewById(R.id.tvOk).performClick();
    }

    private static void assertToast(String message) {
        // The toast appears only after the server replies, so the test waits for it.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }
}
