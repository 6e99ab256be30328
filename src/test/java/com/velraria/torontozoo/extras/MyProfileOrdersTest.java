/*
 * Checks how the order manager keeps stored orders and pending order links. Writes go through the
 * Application's getOrderManager, and reads go through a separate new OrderManager on the same
 * Application, so the assertions read through another instance than the one that wrote. Orders are
 * built with Gson, so only bookingId and tourName are set.
 */
package com.velraria.torontozoo.extras;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.velraria.torontozoo.model.OrderDeepLink;
import com.velraria.torontozoo.model.OrderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The rules of the stored orders and order links that the tickets tab rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileOrdersTest {

    /**
     * The application context is cast to this package's Application type, which provides
     * getOrderManager.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void anOrderIsStoredOncePerBookingIdTheLatestLast() {
        app.getOrderManager().addOrder(order("100234", "General Admission"));
        app.getOrderManager().addOrder(order("100567", "Giraffe Feeding"));
        // Adding a booking id that is already stored replaces that order.
        app.getOrderManager().addOrder(order("100234", "General Admission, moved"));

        List<OrderModel> stored = new OrderManager(app).getOrders();
        // The replaced order moves to the end: 100567 first, then 100234.
        assertEquals(List.of("100567", "100234"), stored.stream().map(OrderModel::getBookingId).collect(Collectors.toList()));
        assertEquals("General Admission, moved", stored.get(1).getTourName());
    }

    @Test
    public void pendingOrderLinksMatchTheirOrderIdIgnoringCase() {
        app.getOrderManager().addPendingOrder(link("ORD-5001"));
        app.getOrderManager().addPendingOrder(link("ORD-5002"));
        // Order ids are compared ignoring case, so "ord-5001" replaces "ORD-5001" and moves to the
        // end.
        app.getOrderManager().addPendingOrder(link("ord-5001"));
        assertEquals(List.of("ORD-5002", "ord-5001"), pendingOrderIds());

        // Removal also ignores case: "Ord-5001" removes the stored "ord-5001".
        app.getOrderManager().removePendingOrder(link("Ord-5001"));
        assertEquals(List.of("ORD-5002"), pendingOrderIds());
    }

    private List<String> pendingOrderIds() {
        return new OrderManager(app).getPendingOrders().stream().map(OrderDeepLink::getOrderId).collect(Collectors.toList());
    }

    private static OrderModel order(String bookingId, String tourName) {
        return new Gson().fromJson("{\"bookingId\":\"" + bookingId + "\",\"tourName\":\"" + tourName + "\"}", OrderModel.class);
    }

    private static OrderDeepLink link(String orderId) {
        OrderDeepLink link = new OrderDeepLink();
        link.setOrderId(orderId);
        return link;
    }
}
