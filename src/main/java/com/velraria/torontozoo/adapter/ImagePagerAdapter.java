/*
 * Pages through a list of media images in a ViewPager, one page per item, loading each image from
 * the session's image prefix plus the item's relative URL.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowMediaImageBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.Medium;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Activity activity;
    private List<Medium> mediaList;
    private LayoutInflater layoutInflater;
    private Application app;

    public ImagePagerAdapter(Activity activity, List<Medium> mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.app = (Application) activity.getApplication();
    }

    @Override
    public int getCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key object, so a page matches
        // its key only by identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are added directly to the container in instantiateItem, so they are removed here
        // the same way; with a container that is not a ViewPager, nothing is removed.
        if (container instanceof ViewPager) {
            container.removeView((View) object);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with no parent and not attached, because the root is added to the container
        // explicitly below.
        RowMediaImageBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_media_image,
                null,
                false
        );

        final Medium medium = mediaList.get(position);

        // An empty URL leaves the page's ImageView without a loaded photo. Otherwise Picasso
        // scales the photo to fit inside the pixel sizes of the two dimension resources, keeping
        // its aspect ratio.
        if (!medium.getUrl().isEmpty()) {
            Picasso.get()
                    .load(app.getSessionManager().getImagePrefix() + medium.getUrl())
                    .resize(activity.getResources().getDimensionPixelSize(R.dimen._600sdp),
                            activity.getResources().getDimensionPixelSize(R.dimen._240sdp))
                    .centerInside()
                    .into(binding.ivPhoto);
        }

        container.addView(binding.getRoot());
        return binding.getRoot();
    }
}
