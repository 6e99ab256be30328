/*
 * Lists food and beverage orders, one row per OrderModel, each showing the event date, the tour
 * name and the order's food or beverage items with their quantities. Tapping a row passes its
 * order to redirectToRedeem when the host activity is a FoodBeverageWalletActivity; with any other
 * host the tap does nothing. A null order list is shown as empty.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.FoodBeverageWalletActivity;
import com.velraria.torontozoo.databinding.RowFnbOrderBinding;
import com.velraria.torontozoo.model.OrderModel;
import com.velraria.torontozoo.model.ProductModel;
import com.velraria.torontozoo.utility.DateUtils;
import com.velraria.torontozoo.utility.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class FnbWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<OrderModel> orderModels;
    private Activity activity;
    private LayoutInflater layoutInflater;

    public FnbWalletAdapter(Activity activity, List<OrderModel> OrderModelList) {
        this.activity = activity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        orderModels = OrderModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFnbOrderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_fnb_order, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(position);
        }

    }

    @Override
    public int getItemCount() {
        return orderModels != null ? orderModels.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFnbOrderBinding binding;

        private MyViewHolder(RowFnbOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            OrderModel model = orderModels.get(position);

            // The tour date and time are joined with a space to fit the month-first, 24-hour
            // pattern.
            Date eventTime = Utils.parseDate(model.getTourDate() + " " + model.getTourTime(), "MM/dd/yyyy HH:mm:ss");
            boolean pastEvent = Utils.isPastEvent(eventTime);

            String totalQty = model.getProducts().stream().reduce(0, (total, f_and_b_order_details_model) -> {
                return total + f_and_b_order_details_model.getQuantity();
            }, (first, second) -> Integer.sum(first, second)).toString();

            binding.getRoot().setOnClickListener(view -> {
                if (activity instanceof FoodBeverageWalletActivity) {
                    ((FoodBeverageWalletActivity) activity).redirectToRedeem(model);
                }
            });
            // The date is shown as the full month name, a two-digit day and the year, in the
            // device's default time zone.
            String format = "MMMM dd, yyyy";
            TimeZone timeZone = TimeZone.getDefault();

            binding.tvDate.setText(DateUtils.getDateString(eventTime, format, timeZone));

            binding.tvEvent.setText(model.getTourName());

            // Only products flagged as food or beverage enhancements are listed.
            // Collections2.filter returns a live view, so it is copied into an ArrayList.
            List<ProductModel> filteredProducts = new ArrayList<>(Collections2.filter(model.getProducts(), product -> {
                return product.isBeverageEnh() || product.isFoodEnh();
            }));

            // Each product becomes its name followed by its quantity in parentheses; a product
            // named Popcorn with quantity 2 shows as Popcorn (2).
            List<String> foodNames = new ArrayList<>(Collections2.transform (filteredProducts, p -> { return p.getTourProductName() + " (" + p.getQuantity() +  ")"; }));

            // With no matching products the row shows a prompt to begin an order; otherwise the
            // items are listed one per line under a heading.
            String orderString = "You haven\u2019t added any items yet!\nClick here to begin your order.";

            if (foodNames.size() > 0) {
                orderString = "Items in Order:\n" + foodNames.stream().collect(Collectors.joining("\n"));
            }
            binding.tvOrders.setText(orderString);

        }
    }
}
