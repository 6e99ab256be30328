/*
 * Sends one Firebase purchase event for each line item of a completed order. Each event carries
 * the order currency, the item description and the item's parsed ticket price.
 */
package com.velraria.torontozoo.extras;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velraria.torontozoo.model.LineItemsDesc;
import com.velraria.torontozoo.model.OrderCompleteResponse;

public class AnalyticsManager {

    private Application app;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * constructor
     *
     * @param app application instance
     */
    public AnalyticsManager(Application app) {
        this.app = app;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(app);
    }

    /**
     * log analytics for purchase, one event per line item
     *
     * @param orderData completed order
     */
    public void logPurchase(OrderCompleteResponse orderData) {
        if (orderData == null) return;
        LineItemsDesc item;
        // The loop header and the item lookup run outside the try, so anything thrown while
        // reading the payload, the order or the list leaves the method.
        for (int i = 0; i < orderData.getPayload().getOrder().getLineItemsDesc().size(); i++) {
            item = orderData.getPayload().getOrder().getLineItemsDesc().get(i);
            try {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CURRENCY, orderData.getPayload().getCurrency());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getDesc());
                // A price such as "12.50" is logged as 12.5. A price that does not parse throws,
                // and the catch drops only that item's event.
                params.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(item.getTicketPrice()));
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
            } catch (Exception e) {
            }
        }
    }
}
