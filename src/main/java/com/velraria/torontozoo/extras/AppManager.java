/*
 * Fetches the app-builder config for a property through the Apollo client from CompassApi and
 * keeps the last successful result for later reads. fetchAppConfig runs the query on the IO
 * scheduler, delivers the result on the main thread and reports through the callback.
 * getAppBuilder then returns the cached config.
 */
package com.velraria.torontozoo.extras;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.velraria.torontozoo.GetAppBuilderQuery;
import com.velraria.torontozoo.model.AppBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * all Property Config related tasks are managed here
 */
public class AppManager {
    /**
     * application instance
     */
    private Application app;
    /**
     * Null until a fetch succeeds. A failed or empty fetch leaves the previous value in place.
     */
    private AppBuilder appBuilder;

    public AppManager(Application app) {
        this.app = app;
    }
    

    /**
     * fetch app config
     *
     * @param mCompositeDisposable
     * @param callback
     */
    public void fetchAppConfig(String propertyId,CompositeDisposable mCompositeDisposable, RLCallback<AppBuilder> callback) {
        GetAppBuilderQuery getAppBuilderQuery = GetAppBuilderQuery.builder().propertyId(propertyId).build();
        // Adding the observer to the caller's CompositeDisposable lets the caller cancel the
        // query. Once it is disposed, the callback is no longer reached.
        mCompositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(getAppBuilderQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetAppBuilderQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetAppBuilderQuery.Data> dataResponse) {
                        if(dataResponse.getData()!=null && dataResponse.getData().getAppBuilder() !=null ){
                            // The Apollo result is serialised to JSON and read back as AppBuilder,
                            // so values carry over only where the JSON names match AppBuilder's
                            // fields.
                            String jsonString = new Gson().toJson(dataResponse.getData().getAppBuilder());
                            AppBuilder builder = new Gson().fromJson(jsonString, AppBuilder.class);
                           AppManager.this.appBuilder = builder;
                           callback.callbackCall(builder);
                        } else {
                            // No config for this property: the caller gets null.
                            callback.callbackCall(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors reach the caller the same way as a missing
                        // config: as null.
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    public AppBuilder getAppBuilder(){
        return appBuilder;
    }

}
