/*
 * Shows tours as home screen rows with a title, an HTML overview, a display price, an image and a
 * book button. The button is tinted with the primary color of the first navigation menu entry.
 * Tapping a row opens TourDetailActivity with the Tour serialized under the key "tour". Tapping
 * the book button starts CommerceActivity for a result with request code 2 and the same extra, so
 * the host's onActivityResult sees code 2 when that screen finishes. A null tour list is shown as
 * empty.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.CommerceActivity;
import com.velraria.torontozoo.activity.TourDetailActivity;
import com.velraria.torontozoo.databinding.HomeRowLayoutBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.model.Value;
import com.velraria.torontozoo.utility.AppUtils;
import com.velraria.torontozoo.utility.TourUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private List<Tour> tourList;
    private Activity activity;
    private Application app;

    public HomeAdapter(Activity activity, List<Tour> tourList) {
        this.activity = activity;
        app = (Application) activity.getApplication();
        this.tourList = tourList;
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeRowLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_row_layout, parent, false);
        return new HomeAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        // Both listeners fetch the tour at tap time from the position captured at bind, so they
        // read whatever the list holds at that index when tapped.
        holder.itemView.setOnClickListener(view -> {

            Tour tour = tourList.get(pos);

            Bundle bundle = new Bundle();
            bundle.putSerializable("tour", tour);
            AppUtils.callActivityWithExtras(activity, TourDetailActivity.class, false, bundle);
        });

        holder.binding.tvBookNow.setOnClickListener(view -> {

            Tour tour = tourList.get(pos);
            Bundle bundle = new Bundle();
            bundle.putSerializable("tour", tour);
            Intent intent = new Intent(activity, CommerceActivity.class);
            intent.putExtras(bundle);
            // Request code 2 lets the host activity tell this result apart from others in
            // onActivityResult.
            activity.startActivityForResult(intent, 2);

        });
        holder.bind(pos);
    }

    @Override
    public int getItemCount() {
        return tourList == null ? 0 : tourList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        HomeRowLayoutBinding binding;

        public ViewHolder(final HomeRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int pos) {
            Tour tour = tourList.get(pos);
            binding.tvTitle.setText(TourUtils.getTourTitle(tour));
            AppUtils.setHtmlText(tour.getOverviewTour(),binding.tvSubtitle);
            Value settings = TourUtils.getTourSetting(tour, "displayPrice");
            // Without a displayPrice setting the price view is cleared.
            if (settings != null) {
                binding.tvPrice.setText(settings.getValue());
            } else {
                binding.tvPrice.setText("");
            }
            String url = TourUtils.getTourImageUrl(app, tour);
            // With no image URL, no load into the image view is started, and the row's earlier
            // load and image are dropped.
            if(url != null) {
                // Using centerCrop with fit waits for the view's measured size, scales the image
                // to fill it and crops the overflow.
                Picasso.get()
                        .load(url)
                        .centerCrop()
                        .fit()
                        .into(binding.imageView4);
            } else {
                Picasso.get().cancelRequest(binding.imageView4);
                binding.imageView4.setImageDrawable(null);
            }
            // This reads the first navigation menu entry on every bind, so an empty menu throws
            // here; the color string is converted by AppUtils.getColor.
            int color = AppUtils.getColor(app.getAppManager().getAppBuilder().getNavigationMenu().get(0).getPrimaryColor());
            ViewCompat.setBackgroundTintList(binding.tvBookNow, ColorStateList.valueOf(color));
        }
    }
}
