/*
 * Adapts a list of ServiceAlert objects to rows inflated from row_service_alert, and
 * MyViewHolder.bind fills each row from the alert at its position. The body is capped at
 * COLLAPSED_LINES and shows a See more link. Tapping the link lifts the cap and hides the link for
 * that row until the row is bound again. The list is kept by reference, so the item count follows
 * the list's current size.
 */
package com.velraria.torontozoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowServiceAlertBinding;
import com.velraria.torontozoo.model.ServiceAlert;
import com.velraria.torontozoo.utility.Utils;

import java.util.List;

/**
 * Rows of the service alerts screen: title, date and body, which "See more" shows in full.
 */
public class ServiceAlertAdapter extends RecyclerView.Adapter<ServiceAlertAdapter.MyViewHolder> {
    /**
     * Lines of body text shown before See more is tapped; for example, a ten-line alert shows 3.
     */
    private static final int COLLAPSED_LINES = 3;

    private final List<ServiceAlert> alerts;

    public ServiceAlertAdapter(List<ServiceAlert> alerts) {
        this.alerts = alerts;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent, because RecyclerView adds the row itself.
        RowServiceAlertBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_service_alert, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(alerts.get(position));
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowServiceAlertBinding binding;

        private MyViewHolder(RowServiceAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(ServiceAlert alert) {
            binding.tvTitle.setText(alert.getTitle());
            binding.tvDate.setText(Utils.getFormattedDate(alert.getTimestamp()));
            binding.tvBody.setText(alert.getBody());
            // A recycled row starts collapsed again.
            binding.tvBody.setMaxLines(COLLAPSED_LINES);
            binding.tvSeeMore.setVisibility(View.VISIBLE);
            binding.tvSeeMore.setOnClickListener(v -> {
                // MAX_VALUE in effect removes the limit, so the whole body shows.
                binding.tvBody.setMaxLines(Integer.MAX_VALUE);
                binding.tvSeeMore.setVisibility(View.GONE);
            });
        }
    }
}
