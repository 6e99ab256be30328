/*
 * Displays one image per relative path, each loaded with Picasso from the session's image prefix
 * joined to that path.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowItemMixNMatchBinding;
import com.velraria.torontozoo.extras.Application;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MixnMatchAdapter extends RecyclerView.Adapter<MixnMatchAdapter.MyViewholder> {
    /**
     * The size of this list sets the row count, and each row binds the path at its own position.
     */
    ArrayList<String> imagePaths;
    Activity activity;
    Application app;
    public MixnMatchAdapter(ArrayList<String> imagePaths, Activity activity) {
        this.imagePaths = imagePaths;
        this.activity = activity;
        this.app = (Application) activity.getApplication();
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the activity's context rather than the parent's, and left unattached for
        // the RecyclerView to add.
        RowItemMixNMatchBinding rowItemMixNMatchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.row_item_mix_n_match
                , parent, false);
        return new MyViewholder(rowItemMixNMatchBinding);
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {

        holder.bind(imagePaths.get(position));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        RowItemMixNMatchBinding binding;

        public MyViewholder(RowItemMixNMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String imagePath) {
            // The URL is the image prefix followed directly by the path, with no separator added
            // here. fit() defers loading until the view has its size, and centerInside keeps the
            // whole image visible within it.
            Picasso.get()
                    .load(app.getSessionManager().getImagePrefix() + imagePath)
                    .centerInside()
                    .fit()
                    .into(binding.constraint);
        }
    }
}
