/*
 * Inflates the home layout, fills a three-column grid with the app builder's main tags, and binds
 * the included weather card. It then starts a weather download for the device's location. When the
 * callback delivers a response, the card shows the city, the rounded temperature, the first
 * condition and the measurement time. The request's subscription lives in compositeDisposable,
 * which is cleared when the view is destroyed.
 */
package com.velraria.torontozoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.HomeMenuAdapter;
import com.velraria.torontozoo.databinding.LayoutWeatherBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.CityWeatherResponse;
import com.velraria.torontozoo.utility.DateUtils;
import com.velraria.torontozoo.utility.WeatherUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.TimeZone;

/**
 * The home screen's content: the weather card at the property's location and the grid of the
 * config's main tags, whose taps reach HomeActivity.didSelectHomeMenu.
 */
public class HomeFragment extends Fragment {

    /**
     * Kept for the fragment's lifetime; onDestroyView clears it, so a later onCreateView can add
     * to it again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Application app = (Application) requireActivity().getApplication();

        RecyclerView rvHomeMenu = view.findViewById(R.id.rvHomeMenu);
        // Three columns per row.
        rvHomeMenu.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter gets the activity and the app builder's main tags.
        rvHomeMenu.setAdapter(new HomeMenuAdapter(requireActivity(), app.getAppManager().getAppBuilder().getMainTags()));

        // The weather card is an included layout, found by its id and bound by hand.
        LayoutWeatherBinding weatherBinding = LayoutWeatherBinding.bind(view.findViewById(R.id.weather));
        WeatherUtils.downloadWeatherByLocation(app, compositeDisposable, weather -> {
            // A failed call leaves the card as it was.
            if (weather != null) {
                showWeather(weatherBinding, weather);
            }
        });
        return view;
    }

    private void showWeather(LayoutWeatherBinding binding, CityWeatherResponse weather) {
        binding.tvCity.setText(weather.getName());
        // The temperature is rounded to a whole number before formatting; for example, 21.6
        // becomes 22.
        binding.tvTemperature.setText(getString(R.string.format_temperature, Math.round(weather.getMain().getTemp())));
        // Shows the condition group of the first entry in the weather list.
        binding.tvWeatherIndicator.setText(weather.getWeather().get(0).getMain());
        // dt is a long in seconds, so multiplying by 1000 gives milliseconds without overflow. The
        // time is shown as weekday and 12-hour time in the device's time zone.
        binding.tvTime.setText(DateUtils.getDateString(new Date(weather.getDt() * 1000), "EEEE, h:mm a", TimeZone.getDefault()));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the composite still accepts the subscriptions of a new
        // view.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
