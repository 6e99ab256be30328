/*
 * Shows home-screen menu tags as rows, each with an icon and a name, and hands row taps back to
 * the hosting HomeActivity. The constructor keeps the activity and its Application. The
 * Application's session manager supplies the prefix that is joined to each relative icon URL. Rows
 * are inflated through data binding and filled by the holder's bind, which reads the tag at the
 * bound position from the shared list.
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
import com.velraria.torontozoo.databinding.RowHomeMenuBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.MainTagType;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Application app;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference rather than copied, so changes the caller makes to the list appear only
     * when the adapter is notified of them; a null list gives zero rows.
     */
    private List<MainTag> menuList;

    public HomeMenuAdapter(Activity activity, List<MainTag> menuList) {
        this.activity = activity;
        this.app = (Application) activity.getApplication();
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.menuList = menuList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowHomeMenuBinding rowHomeMenuBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.row_home_menu, parent, false);
        return new MyViewHolder(rowHomeMenuBinding);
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
        private RowHomeMenuBinding binding;

        private MyViewHolder(RowHomeMenuBinding rowHomeMenuBinding) {
            super(rowHomeMenuBinding.getRoot());
            this.binding = rowHomeMenuBinding;
        }

        private void bind(int position) {
            MainTag menu = menuList.get(position);

            String iconUrl = menu.getIconUrl();

            // The remote icon is loaded only for a non-null, non-empty path, and its URL is the
            // session's image prefix followed by that path; fit() makes Picasso wait until the
            // ImageView is measured and then scale to its size.
            if (iconUrl != null && !iconUrl.isEmpty()) {
                Picasso.get()
                        .load(app.getSessionManager().getImagePrefix() + iconUrl)
                        .centerInside()
                        .fit()
                        .into(binding.ivIcon);
            }

            // The built-in icons are used only when the tag has no icon URL at all; an empty
            // string skips both this fallback and the load above. Each check is separate, so a tag
            // type outside these six gets no image set here.
            if (menu.getMainTagType() == MainTagType.SEARCH_TERM && iconUrl == null) {
                binding.ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_ticket_add));
            }
            if (menu.getMainTagType() == MainTagType.MIX_N_MATCH && iconUrl == null) {
                binding.ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_grid));
            }
            if (menu.getMainTagType() == MainTagType.FOOD_N_BEVERAGE && iconUrl == null) {
                binding.ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_grid));
            }
            if (menu.getMainTagType() == MainTagType.TRIVIA && iconUrl == null) {
                binding.ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_grid));
            }
            if (menu.getMainTagType() == MainTagType.AR && iconUrl == null) {
                binding.ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_vr_glasses));
            }
            if (menu.getMainTagType() == MainTagType.AUDIO_TOUR && iconUrl == null) {
                binding.ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_music));
            }

            // The listener is set again on every bind, so a recycled row reports the tag it
            // currently shows; when the hosting activity is not a HomeActivity, the tap does
            // nothing.
            binding.getRoot().setOnClickListener(view -> {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).didSelectHomeMenu(menu, view);
                }
            });

            binding.tvTitle.setText(menu.getName());
        }
    }
}
