/*
 * Shows a welcome screen whose title, button tint and background images all come from the app
 * builder configuration. The images cycle automatically in a slider fed by the nested adapter, and
 * the next button leads on to HomeActivity through AppUtils.
 */
package com.velraria.torontozoo.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.common.collect.Collections2;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.ActivityLandingBinding;
import com.velraria.torontozoo.utility.AppUtils;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;
import java.util.stream.Collectors;

public class LandingActivity extends BaseActivity {

    private ActivityLandingBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);

        setUpImageSlider();

        binding.btnNext.setOnClickListener(v -> {
            redirectToHome();
        });

        binding.rippleBackground.startRippleAnimation();

        setupUI();
    }

    private void setupUI() {
        // The long description becomes the title. The button is tinted with the first navigation
        // menu entry's primary color, so the app builder must provide at least one entry.
        binding.tvTitle.setText(app.getAppManager().getAppBuilder().getApp().getLongDescription());
        ViewCompat.setBackgroundTintList(binding.btnNext, ColorStateList.valueOf(AppUtils.getColor(app.getAppManager().getAppBuilder().getNavigationMenu().get(0).getPrimaryColor())));
    }

    private void redirectToHome() {
        AppUtils.callActivityWithFinish(this, HomeActivity.class, true);
    }


    private void setUpImageSlider() {
        String imageUrlPrefix = app.getSessionManager().getImagePrefix();
        // Collections2.transform gives a lazy view, so it is copied into a List once here. For the
        // names "a.jpg" and "b.jpg", the list holds the session prefix followed by each name, in
        // the same order.
        List<String> images = Collections2.transform(app.getAppManager().getAppBuilder().getApp().getBgStart(), imageName -> imageUrlPrefix + imageName).stream().collect(Collectors.toList());
        binding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        binding.slider.setSliderAdapter(new SliderAdapter(images));
        binding.slider.setScrollTimeInSec(3); //set scroll delay in seconds
        // With auto cycling on and started, slides move left to right every three seconds.
        binding.slider.setAutoCycle(true);
        binding.slider.startAutoCycle();
    }

    /**
     * Binds each image URL to a slide. The list passed in is kept by reference.
     */
    public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterViewHolder> {

        private final List<String> mSliderItems;

        // Adapter class for initializing
        // the list of image urls
        public SliderAdapter(List<String> sliderDataArrayList) {
            this.mSliderItems = sliderDataArrayList;
        }

        // We are inflating the slider_layout
        // inside on Create View Holder method.
        @Override
        public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
            // The view is inflated with a null parent, so the parent applies no layout params from
            // the item's root element.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_image, null);
            return new SliderAdapterViewHolder(view);
        }

        // Inside on Bind View Holder method
        // we are loading the image for each item in slider.
        @Override
        public void onBindViewHolder(final SliderAdapterViewHolder viewHolder, final int position) {
            String imageUrl = mSliderItems.get(position);
            // fitCenter scales the whole image into the slide's image view.
            Glide.with(viewHolder.itemView).load(imageUrl).fitCenter().into(viewHolder.imageViewBackground);
        }

        // this method will return
        // the count of our list.
        @Override
        public int getCount() {
            return mSliderItems.size();
        }

        private class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {

            // Adapter class for initializing
            // the views of our slider view.
            View itemView;
            ImageView imageViewBackground;

            public SliderAdapterViewHolder(View itemView) {
                super(itemView);
                // The image view is looked up once per holder, so binding does not search the view
                // tree again.
                imageViewBackground = itemView.findViewById(R.id.sliderImage);
                this.itemView = itemView;
            }
        }
    }
}
