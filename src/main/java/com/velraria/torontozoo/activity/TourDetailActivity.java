/*
 * Fills the screen from the tour extra: the images go into a pager tied to the page indicator and
 * the overview is shown as HTML. The included, location and four info rows go through showInfo,
 * which looks up the English localized text by id and hides its section when that text is empty.
 */
package com.velraria.torontozoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.ImagePagerAdapter;
import com.velraria.torontozoo.databinding.ActivityTourDetailBinding;
import com.velraria.torontozoo.databinding.RowTourDetailInfoBinding;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.utility.AppUtils;
import com.velraria.torontozoo.utility.TourUtils;

/**
 * One tour ("tour" extra): its images, title, overview, what is included, location and the info
 * rows, each text from the tour's English localized info; a section without text is hidden. Book
 * Now starts the checkout.
 */
public class TourDetailActivity extends BaseActivity {

    private ActivityTourDetailBinding binding;
    private Tour tour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour_detail);
        tour = (Tour) getIntent().getSerializableExtra("tour");

        binding.viewPager.setAdapter(new ImagePagerAdapter(this, tour.getMedia()));
        binding.pageIndicator.setupWithViewPager(binding.viewPager);
        binding.tvTitle.setText(TourUtils.getTourTitle(tour));
        AppUtils.setHtmlText(tour.getOverviewTour(), binding.tvOverview);
        // Hidden when the overview is null or empty, since TextUtils.isEmpty treats both alike.
        binding.llOverview.setVisibility(TextUtils.isEmpty(tour.getOverviewTour()) ? View.GONE : View.VISIBLE);
        showInfo(binding.llIncluded, binding.tvIncluded, "included");
        showInfo(binding.llLocation, binding.tvLocation, "location");
        showRow(binding.rowWhatYouGet, R.string.title_what_you_get, "whatYouGet");
        showRow(binding.rowSchedule, R.string.title_schedule, "schedule");
        showRow(binding.rowDressCode, R.string.title_dress_code, "dressCode");
        showRow(binding.rowWhereToMeet, R.string.title_where_to_meet, "whereToMeet");

        binding.tvBookNow.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommerceActivity.class);
            intent.putExtra("tour", tour);
            // Uses request code 2; CommerceActivity sets RESULT_OK after a completed order.
            startActivityForResult(intent, 2);
        });
    }

    /**
     * Sets the row's fixed title, then lets showInfo fill the content and show or hide the whole
     * row.
     */
    private void showRow(RowTourDetailInfoBinding row, int title, String id) {
        row.tvTitle.setText(title);
        showInfo(row.getRoot(), row.tvContent, id);
    }

    private void showInfo(View section, TextView text, String id) {
        String value = TourUtils.getTourLocalizedInfo(tour, id, "en");
        text.setText(value);
        // The whole section is hidden, not just the text view, so its heading disappears too.
        section.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
