package com.velraria.torontozoo.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.model.EmployeeReferral;
import com.velraria.torontozoo.model.OrderDeepLink;
import com.velraria.torontozoo.utility.AppUtils;

import es.dmoral.toasty.Toasty;
import io.branch.referral.Branch;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The launcher: loads the property's configuration, then opens the landing screen. A failed load
 * is shown as a message. It also opens the Branch session: a link that carries an order id
 * becomes a pending order, which the tickets tab claims, and one that carries an employee
 * referral is stored.
 */
public class SplashActivity extends BaseActivity {

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.getAppManager().fetchAppConfig(getString(R.string.propertyId), disposable, appBuilder -> {
            if (appBuilder == null) {
                Toasty.error(this, getString(R.string.message_config_not_loaded)).show();
            } else {
                AppUtils.callActivityWithFinish(this, LandingActivity.class, true);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch.sessionBuilder(this).withCallback((referringParams, error) -> {
            if (error == null && referringParams.has("orderId")) {
                app.getOrderManager().addPendingOrder(new Gson().fromJson(referringParams.toString(), OrderDeepLink.class));
            }
            if (error == null && referringParams.has("employee_referral")) {
                app.getReferralManager().setEmployeeReferral(new Gson().fromJson(referringParams.toString(), EmployeeReferral.class));
            }
        }).withData(getIntent().getData()).init();
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
