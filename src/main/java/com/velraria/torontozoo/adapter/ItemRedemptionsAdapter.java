/*
 * Lists redeemed products as single text rows, each showing how much of the product has been
 * redeemed out of its quantity, coloured to mark items whose redemption is complete.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowFnbRedeemedItemBinding;
import com.velraria.torontozoo.model.ProductModel;

import java.util.List;

public class ItemRedemptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;

    /**
     * Package-private and held by reference; a null list yields no rows.
     */
    List<ProductModel> items;

    public ItemRedemptionsAdapter(Activity activity, List<ProductModel> items) {
        this.activity = activity;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFnbRedeemedItemBinding rowFnbRedeemedItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_fnb_redeemed_item, parent, false);
        return new MyViewHolder(rowFnbRedeemedItemBinding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFnbRedeemedItemBinding binding;

        private MyViewHolder(RowFnbRedeemedItemBinding rowFnbRedeemedItemBinding) {
            super(rowFnbRedeemedItemBinding.getRoot());
            this.binding = rowFnbRedeemedItemBinding;
        }


        private void bind(int position) {

            ProductModel item = items.get(position);

            // Built as the name, then redeemed over total in brackets: a product named Pretzel
            // with 1 of 2 redeemed shows as Pretzel (1/2).
            String text = item.getTourProductName() + " (" +  item.getRedeemedQty() + "/" + item.getQuantity() + ")";
            binding.tvTitle.setText(text);

            // Both colours are set explicitly, so a recycled row never keeps the green of a fully
            // redeemed item it showed earlier; whether an item counts as fully redeemed is decided
            // by the model's own flag, not by comparing the numbers here.
            binding.tvTitle.setTextColor(ContextCompat.getColor(activity,
                    item.isFullyRedeemed() ? R.color.green : R.color.black
            ));
        }
    }
}
