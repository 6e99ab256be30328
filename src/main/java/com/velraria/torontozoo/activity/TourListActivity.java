/*
 * Queries all tours of the tag's property over Apollo on an IO thread, converts them to Tour
 * objects and filters them on the main thread by the tag's search term. Loading, empty, content
 * and error states go through the stateful view, and the error state's retry calls loadTours
 * again. Subscriptions sit in the disposable, which onDestroy clears so no callback touches the
 * views afterwards.
 */
package com.velraria.torontozoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.velraria.torontozoo.GetToursQuery;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.HomeAdapter;
import com.velraria.torontozoo.databinding.ActivityTourListBinding;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.Tour;
import com.velraria.torontozoo.utility.TourUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The tours of a search-term or city tile ("searchTerm" extra, a MainTag): the tours of the tag's
 * property whose title, subtitle or overview holds the tag's search term, ignoring case. Rows come
 * through HomeAdapter.
 */
public class TourListActivity extends BaseActivity {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private ActivityTourListBinding binding;
    private MainTag tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour_list);
        tag = (MainTag) getIntent().getSerializableExtra("searchTerm");
        binding.tvTitle.setText(tag.getName());
        loadTours();
    }

    private void loadTours() {
        binding.stateful.showLoading();
        disposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient()
                        .query(GetToursQuery.builder().propertyId(tag.getPropertyId()).build()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Missing data or a missing tour list is treated the same as a failed request.
                    if (response.getData() == null || response.getData().Tour() == null) {
                        showError();
                    } else {
                        // Serializes the query's result types to JSON and parses them back as the
                        // app's Tour model, which relies on the field names matching.
                        showTours(new Gson().fromJson(new Gson().toJson(response.getData().Tour()), Tour[].class));
                    }
                }, error -> showError()));
    }

    private void showTours(Tour[] tours) {
        // Lowercased with Locale.ROOT so matching doesn't depend on the device language. A null
        // term becomes empty, which every text contains, so then every tour is shown.
        String term = tag.getSearchTerm() == null ? "" : tag.getSearchTerm().toLowerCase(Locale.ROOT);
        List<Tour> selected = new ArrayList<>();
        for (Tour tour : tours) {
            String text = TourUtils.getTourTitle(tour) + " " + TourUtils.getTourSubtitle(tour) + " " + tour.getOverviewTour();
            // Example: the term "Panda" becomes "panda" and matches a tour titled "Giant Panda
            // Walk".
            if (text.toLowerCase(Locale.ROOT).contains(term)) {
                selected.add(tour);
            }
        }
        if (selected.isEmpty()) {
            binding.stateful.showEmpty(getString(R.string.message_no_tours));
        } else {
            binding.rvTours.setAdapter(new HomeAdapter(this, selected));
            binding.stateful.showContent();
        }
    }

    private void showError() {
        binding.stateful.showError(getString(R.string.message_tours_not_loaded), v -> loadTours());
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
