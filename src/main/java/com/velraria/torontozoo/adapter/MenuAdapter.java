/*
 * Shows a list of text menu entries and forwards the tapped entry to the hosting HomeActivity.
 * Each row is inflated with data binding, takes its title from the menu's title(), and gets a
 * click listener bound to that entry.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.activity.HomeActivity;
import com.velraria.torontozoo.databinding.RowMenuBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.Menu;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Application app;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * A null list is treated as empty by getItemCount.
     */
    private List<Menu> menuList;

    public MenuAdapter(Activity activity, List<Menu> menuList) {
        this.activity = activity;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.menuList = menuList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent with attachToParent false, so the row gets the parent's
        // layout params while the RecyclerView attaches it itself.
        RowMenuBinding rowMenuBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_menu, parent, false);
        return new MyViewHolder(rowMenuBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return menuList != null ? menuList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowMenuBinding binding;

        private MyViewHolder(RowMenuBinding rowMenuBinding) {
            super(rowMenuBinding.getRoot());
            this.binding = rowMenuBinding;
        }

        private void bind(int position) {
            Menu menu = menuList.get(position);

            if (menu.getType() == Menu.MenuType.TICKETS) {

            } else {

            }
            // The listener captures this row's Menu and is replaced on each bind, so a tap on a
            // recycled row goes to the entry it currently shows. It does nothing unless the
            // activity is a HomeActivity.
            binding.getRoot().setOnClickListener(view -> {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).didSelectMenu(menu);
                }
            });
            binding.tvTitle.setText(menu.title());

        }
    }
}
