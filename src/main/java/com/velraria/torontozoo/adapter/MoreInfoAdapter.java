/*
 * Lists informational menu entries, each an icon and a title, and opens a web page for the tapped
 * entry by starting WebActivity with its URL and title in a Bundle.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.WebActivity;
import com.velraria.torontozoo.databinding.MoreInfoRowLayoutBinding;
import com.velraria.torontozoo.extras.InfoMenu;
import com.velraria.torontozoo.utility.AppUtils;

import java.util.List;

public class MoreInfoAdapter extends RecyclerView.Adapter<MoreInfoAdapter.ViewHolder> {
    private Activity activity;
    private List<InfoMenu> navList;

    public MoreInfoAdapter(Activity activity, List<InfoMenu> list) {
        this.activity = activity;
        navList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoreInfoRowLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.more_info_row_layout,
                parent, false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The entry's icon and URL are resource ids: the icon is set as an image resource, and the
        // URL string is resolved from string resources only when the row is tapped.
        final InfoMenu menu = navList.get(position);
        holder.binding.text.setText(menu.getTitle());
        holder.binding.ivIcon.setImageResource(menu.getIcon());

        // Taps are taken on the binding's lnr view rather than on the row root.
        holder.binding.lnr.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // more_info_url and more_info_title are the keys under which the URL and title are
            // passed to the started activity.
            bundle.putString("more_info_url", activity.getString(menu.getUrl()));
            bundle.putString("more_info_title", menu.getTitle());

            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return navList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MoreInfoRowLayoutBinding binding;


        public ViewHolder(final MoreInfoRowLayoutBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }

    }

}
