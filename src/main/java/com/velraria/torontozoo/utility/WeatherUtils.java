package com.velraria.torontozoo.utility;

import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.extras.RLCallback;
import com.velraria.torontozoo.model.CityWeatherResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WeatherUtils {

    // Fetches the current weather for the first navigation menu entry's coordinates; null is passed on error.
    public static void downloadWeatherByLocation(Application application, final CompositeDisposable compositeDisposable, final RLCallback<CityWeatherResponse> rlCallback) {
        // Throws if the navigation menu is empty; longitude holds the getLong() value, which is sent
        // as lon.
        final String longitude = application.getAppManager().getAppBuilder().getNavigationMenu().get(0).getLong();
        // units=imperial makes the response temperatures Fahrenheit.
        // The path is relative to the weather_api_url setting, the REST clients' base address.
        final String endurl = "data/2.5/weather?lat=" + application.getAppManager().getAppBuilder().getNavigationMenu().get(0).getLat() + "&lon=" + longitude + "&appid=YOUR_OPENWEATHERMAP_APP_ID&units=imperial";
        // The request runs on the IO scheduler and the callback always runs on the main thread.
        compositeDisposable.add(application.getRestApiManager().getOwRestApi().fetchWeather(endurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CityWeatherResponse>() {
                    @Override
                    public void onNext(CityWeatherResponse response) {
                        rlCallback.callbackCall(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure reaches the callback as null, so callers must null-check the
                        // response.
                        rlCallback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


}
