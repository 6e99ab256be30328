/*
 * Shows one row per group of ticket products. Each row sums the quantities in its group and labels
 * the total with the first product's name, or marks the row as refunded when the total is below
 * one. The adapter holds the list of groups, and each holder's bind reads the group at its
 * position.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowMyTicketsProductBinding;
import com.velraria.torontozoo.model.ProductModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MyTicketsProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Each inner list becomes one row; a null outer list gives zero rows.
     */
    private List<List<ProductModel>> ticketsProductModelList;

    public MyTicketsProductAdapter(Activity activity, List<List<ProductModel>> ticketsProductModelList) {
        this.activity = activity;
        this.ticketsProductModelList = ticketsProductModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowMyTicketsProductBinding rowMyTicketsProductBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_my_tickets_product, parent, false);
        return new MyViewHolder(rowMyTicketsProductBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return ticketsProductModelList != null ? ticketsProductModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowMyTicketsProductBinding binding;

        private MyViewHolder(RowMyTicketsProductBinding rowMyTicketsProductBinding) {
            super(rowMyTicketsProductBinding.getRoot());
            this.binding = rowMyTicketsProductBinding;
        }


        private void bind(int position) {
            try {
                List<ProductModel> item = ticketsProductModelList.get(position);

                // Sums the group's quantities starting from 0, so quantities 2 and 1 give 3.
                // Integer::sum only merges partial results when the stream runs in parallel.
                int quantity = item.stream().reduce(
                        0,
                        (Integer intermediateQuantity, ProductModel model) ->
                                intermediateQuantity + model.getQuantity(),
                        Integer::sum);

                String title = item.get(0).getTourProductName();

                // A total of 0 or less shows as Refunded followed by the name; quantities 2 and 1
                // show as 3x followed by the name.
                if (quantity < 1) {
                    binding.tvProductName.setText("Refunded " + title);
                } else {
                    binding.tvProductName.setText(quantity + "x " + title);
                }
            } catch (Exception e) {
                // Any failure, such as an empty group making get(0) throw, leaves the row with
                // empty text rather than letting the exception escape bind.
                binding.tvProductName.setText("");
            }
        }
    }


}
