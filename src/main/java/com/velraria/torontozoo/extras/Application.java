/*
 * Application entry point that creates one instance of each app-wide manager in onCreate and
 * publishes itself through a static getter. Managers receive this instance, and AppManager, for
 * one, reaches CompassApi through the getters below. Those getters return null until onCreate has
 * run. It also initialises SharedPreferenceUtil and the Branch SDK, and tracks foreground state
 * from activity pauses and resumes.
 */
package com.velraria.torontozoo.extras;

import android.app.Activity;
import android.os.Bundle;

import com.velraria.torontozoo.network.ApiManager;
import com.velraria.torontozoo.network.CompassApi;
import com.velraria.torontozoo.utility.SharedPreferenceUtil;

import dagger.hilt.android.HiltAndroidApp;

import io.branch.referral.Branch;

@HiltAndroidApp
public class Application extends com.velraria.torontozoo.extras.Hilt_Application
        implements android.app.Application.ActivityLifecycleCallbacks {
    /**
     * Set to true on every activity pause and to false on every resume. When one activity replaces
     * another, the first pauses before the second resumes, so the flag is briefly true.
     */
    public static boolean isInBackground;
    private static Application application;

    private SessionManager sessionManager;
    private CompassApi compassApi;
    private OrderManager orderManager;
    private StorageManager storageManager;
    private MembershipManager membershipManager;
    private ReferralManager referralManager;
    private AppManager appManager;
    private AnalyticsManager analyticsManager;
    private AudioTourManager audioTourManager;
    private ApiManager apiManager;

    /**
     * creates the app-wide managers
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any manager is built, so code run from their constructors can already
        // use getInstance.
        application = this;

        sessionManager = new SessionManager(this);
        compassApi = new CompassApi(this);
        storageManager = new StorageManager(this);
        orderManager = new OrderManager(this);
        membershipManager = new MembershipManager(this);
        referralManager = new ReferralManager(this);
        analyticsManager = new AnalyticsManager(this);
        appManager = new AppManager(this);
        apiManager = new ApiManager(this);
        audioTourManager = new AudioTourManager(this);

        SharedPreferenceUtil.init(getApplicationContext());
        // Registers this object for the lifecycle callbacks below, which keep isInBackground
        // current.
        registerActivityLifecycleCallbacks(this);
        // Enable Branch logging
        Branch.enableLogging();
        // Initialize the Branch object
        Branch.getAutoInstance(this);
    }

    /**
     * Returns null before onCreate runs.
     */
    public static Application getInstance() {
        return application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        isInBackground = false;

    }

    @Override
    public void onActivityPaused(Activity activity) {
        isInBackground = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public CompassApi getCompassApi() {
        return compassApi;
    }

    public OrderManager getOrderManager() {
        return orderManager;
    }

    public MembershipManager getMembershipManager() {
        return membershipManager;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }

    public ReferralManager getReferralManager() {
        return referralManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public AppManager getAppManager() {
        return appManager;
    }

    public AudioTourManager getAudioTourManager() {
        return audioTourManager;
    }

    public ApiManager getRestApiManager() {
        return apiManager;
    }
}
