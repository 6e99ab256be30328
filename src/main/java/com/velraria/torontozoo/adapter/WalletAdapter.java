/*
 * Binds each OrderModel at its position to a folding card. The overview half gets the date,
 * confirmation number and tour name, and showOrder fills the content half. The host activity
 * supplies string formatting and, only when it is a HomeActivity, the redirect behind the
 * reservation button. Both click listeners are set again on every bind, so they act on the current
 * order and holder.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.HomeActivity;
import com.velraria.torontozoo.databinding.LayoutTicketContentBinding;
import com.velraria.torontozoo.databinding.RowFoldableTicketsBinding;
import com.velraria.torontozoo.model.OrderModel;
import com.velraria.torontozoo.model.ProductModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The ticket wallet: a folding card per stored order. Folded, it shows the date, the confirmation
 * number and the tour; a tap unfolds its products and the button that opens the reservation.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {

    /**
     * Used for getString and for the instanceof test; with any other activity type the reservation
     * button does nothing.
     */
    private final Activity activity;
    private final List<OrderModel> orders;

    public WalletAdapter(Activity activity, List<OrderModel> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_foldable_tickets, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderModel order = orders.get(position);
        RowFoldableTicketsBinding binding = holder.binding;
        LayoutTicketContentBinding content = binding.ticketContent;

        binding.ticketOverview.tvDate.setText(order.getTourDate());
        // label_confirmation_no is formatted with the booking id as its argument.
        binding.ticketOverview.tvTicketNo.setText(activity.getString(R.string.label_confirmation_no, order.getBookingId()));
        binding.ticketOverview.tvTourname.setText(order.getTourName());
        showOrder(activity, order, content.tvDate, content.tvTourname, content.tvDateTime, content.tvBookingId, content.recyclerView);

        content.btnViewThisReservation.setOnClickListener(view -> {
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).redirectToSelfServe(order);
            }
        });
        // A recycled card starts folded again.
        if (binding.foldingCell.isUnfolded()) {
            binding.foldingCell.fold(true);
        }
        // A tap flips the card between folded and unfolded.
        binding.foldingCell.setOnClickListener(view -> binding.foldingCell.toggle(false));
    }

    @Override
    public int getItemCount() {
        // A null order list counts as empty, giving zero cards.
        return orders != null ? orders.size() : 0;
    }

    /**
     * Fills an order's views, here and on the self-serve screen. Its products are grouped by
     * product id, so a refund line nets out against the line it refunds.
     */
    public static void showOrder(Activity activity, OrderModel order, TextView date, TextView tourName,
                                 TextView dateTime, TextView confirmationNo, RecyclerView products) {
        date.setText(order.getTourDate());
        tourName.setText(order.getTourName());
        // Date and time are joined by one space; for example, "Sat" and "10:00" give "Sat 10:00".
        dateTime.setText(order.getTourDate() + " " + order.getTourTime());
        confirmationNo.setText(activity.getString(R.string.label_confirmation_no, order.getBookingId()));
        // Products are grouped by product id in first-seen order through LinkedHashMap. For
        // example, ids A, B, A give groups [A, A] and [B], and MyTicketsProductAdapter gets one
        // list per group.
        products.setAdapter(new MyTicketsProductAdapter(activity, new ArrayList<>(order.getProducts().stream()
                .collect(Collectors.groupingBy(ProductModel::getProductId, LinkedHashMap::new, Collectors.toList()))
                .values())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated card binding; onBindViewHolder reaches every view through it.
         */
        private final RowFoldableTicketsBinding binding;

        ViewHolder(RowFoldableTicketsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
