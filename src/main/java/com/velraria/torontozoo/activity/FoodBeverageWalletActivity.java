/*
 * Lists the stored orders through FnbWalletAdapter. redirectToRedeem fetches one order's food and
 * beverage items by id and shows them in a dialog through ItemRedemptionsAdapter.
 */
package com.velraria.torontozoo.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.FnbWalletAdapter;
import com.velraria.torontozoo.adapter.ItemRedemptionsAdapter;
import com.velraria.torontozoo.model.OrderModel;

/**
 * The food and beverage wallet: the stored orders with their food and beverage items. A tapped
 * order is fetched again and its items are shown with how many of each were redeemed.
 */
public class FoodBeverageWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_beverage_wallet);
        RecyclerView orders = findViewById(R.id.rvOrders);
        orders.setAdapter(new FnbWalletAdapter(this, app.getOrderManager().getOrders()));
    }

    public void redirectToRedeem(OrderModel order) {
        app.getOrderManager().getFoodBeverageItems(order.getOrderId(), items -> {
            // A null result means the order couldn't be fetched, so the user gets a toast and no
            // dialog.
            if (items == null) {
                Toast.makeText(this, R.string.message_order_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            RecyclerView redemptions = new RecyclerView(this);
            // A RecyclerView made in code shows nothing without a layout manager, so one is set
            // before the adapter.
            redemptions.setLayoutManager(new LinearLayoutManager(this));
            redemptions.setAdapter(new ItemRedemptionsAdapter(this, items));
            // The dialog is titled with the order's tour name; OK only dismisses it.
            new MaterialAlertDialogBuilder(this)
                    .setTitle(order.getTourName())
                    .setView(redemptions)
                    .setPositiveButton(R.string.label_ok, null)
                    .show();
        });
    }
}
