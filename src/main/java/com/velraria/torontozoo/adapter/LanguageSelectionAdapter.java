/*
 * Lists the available audio tours by display name so one can be chosen, passing the tapped tour
 * back to the hosting LanguageSelectionActivity.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.LanguageSelectionActivity;
import com.velraria.torontozoo.databinding.RowLanguageBinding;
import com.velraria.torontozoo.model.AudioTour;

import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * A null list gives zero rows; bind reads entries from this same list by adapter position.
     */
    private List<AudioTour> audioTours;

    public LanguageSelectionAdapter(Activity activity, List<AudioTour> audioTours) {
        this.activity = activity;
        this.audioTours = audioTours;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RowLanguageBinding rowLanguageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.row_language,
                viewGroup,
                false
        );
        return new MyViewHolder(rowLanguageBinding);
    }

    @Override
    public int getItemCount() {
        return audioTours != null ? audioTours.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    /**
     * Keeps the row's binding so that bind can reach the name text and the root view without
     * looking them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowLanguageBinding binding;

        public MyViewHolder(@NonNull RowLanguageBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void bind(int position) {
            AudioTour audioTour = audioTours.get(position);
            binding.tvName.setText(audioTour.getDisplayName());

            // The listener is set again on every bind, so a recycled row selects the tour now at
            // its position. The tour is captured in the lambda, so the row keeps selecting that
            // tour until it is bound again. If the activity is not a LanguageSelectionActivity,
            // the tap is ignored.
            binding.getRoot().setOnClickListener(view -> {
                if (activity instanceof LanguageSelectionActivity) {
                    ((LanguageSelectionActivity) activity).selectAudioTour(audioTour);
                }
            });
        }
    }
}
