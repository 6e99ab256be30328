/*
 * Builds the booking body once in onCreate from the tour extra, or from the tag extra when there
 * is no tour, and posts it with OkHttp when the button is tapped. The button stays disabled from
 * the tap until a failure, so a second order can't be sent while one is pending. The HTTP callback
 * runs off the main thread and hands its outcome back through runOnUiThread to either showFailure
 * or complete.
 */
package com.velraria.torontozoo.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.OrderCompleteResponse;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.model.Value;
import com.velraria.torontozoo.utility.TourUtils;

import es.dmoral.toasty.Toasty;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * Checkout of a tour ("tour" extra) or of a tag ("main_tag", whose search term is
 * "tour-<booking type id>"). It shows what is booked; the book button sends the booking to the
 * checkout address. A completed order is logged as a purchase, fetched and stored through
 * OrderManager, and the screen returns RESULT_OK.
 */
public class CommerceActivity extends BaseActivity {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private Button btnBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce);
        TextView tvTitle = findViewById(R.id.tvTitle);
        Tour tour = (Tour) getIntent().getSerializableExtra("tour");
        MainTag tag = (MainTag) getIntent().getSerializableExtra("main_tag");
        JsonObject booking = new JsonObject();
        if (tour != null) {
            tvTitle.setText(TourUtils.getTourTitle(tour));
            Value price = TourUtils.getTourSetting(tour, "displayPrice");
            if (price != null) {
                ((TextView) findViewById(R.id.tvPrice)).setText(price.getValue());
            }
            booking.addProperty("propertyId", getString(R.string.propertyId));
            // On the tour path the property id comes from the app's own resource, not from the
            // tour.
            booking.addProperty("bookingTypeId", String.valueOf(tour.getBookingTypeId()));
        } else {
            tvTitle.setText(tag.getName());
            booking.addProperty("propertyId", tag.getPropertyId());
            // Strips only a leading "tour-", so "tour-42" becomes "42"; a term without that prefix
            // is sent unchanged.
            booking.addProperty("bookingTypeId", tag.getSearchTerm().replaceFirst("^tour-", ""));
        }
        btnBook = findViewById(R.id.btnBook);
        btnBook.setOnClickListener(v -> book(booking));
    }

    private void book(JsonObject booking) {
        // Disabled before the request is queued so repeated taps send one order; showFailure
        // re-enables it.
        btnBook.setEnabled(false);
        Request request = new Request.Builder()
                .url(getString(R.string.checkout_url))
                .post(RequestBody.create(booking.toString(), JSON))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showFailure());
            }

            @Override
            public void onResponse(Call call, Response response) {
                OrderCompleteResponse order = null;
                try (ResponseBody body = response.body()) {
                    // A non-2xx status leaves order null, which is then shown as a failure, just
                    // like a network error.
                    if (response.isSuccessful()) {
                        order = new Gson().fromJson(body.string(), OrderCompleteResponse.class);
                    }
                } catch (IOException | JsonParseException e) {
                    // An unreadable or unparsable body also counts as a failed checkout.
                    order = null;
                }
                // This effectively final copy lets the UI-thread lambda capture the result.
                OrderCompleteResponse completed = order;
                runOnUiThread(() -> {
                    if (completed == null) {
                        showFailure();
                    } else {
                        complete(completed);
                    }
                });
            }
        });
    }

    private void complete(OrderCompleteResponse order) {
        app.getAnalyticsManager().logPurchase(order);
        // Fetches the new order by id through the order manager. The screen closes with RESULT_OK
        // once that callback runs, whatever orders it passes.
        app.getOrderManager().getOrderBy(null, null, order.getPayload().getOrder().getOrderId(), false, true, orders -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    private void showFailure() {
        Toasty.error(this, getString(R.string.message_checkout_failed)).show();
        btnBook.setEnabled(true);
    }
}
