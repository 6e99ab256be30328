/*
 * Holds per-session settings: a correlation id built from the app name and build version, and the
 * environment, which picks image and asset prefixes and the in-app messaging path. It also has a
 * helper that fetches the Firebase Cloud Messaging token.
 */
package com.velraria.torontozoo.extras;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.utility.AppUtils;

import java.util.HashMap;

public class SessionManager {

    private Application app;

    /**
     * Starts as PROD, and no method shown here assigns it.
     */
    private Environment environment = Environment.PROD;

    private String correlationId;
    private String magicLinkEmail;

    public enum Environment {
        PROD("prod"),
        UAT("uat");

        private String id;

        Environment(String env) {
            id = env;
        }

        public String getId() {
            return id;
        }
    }

    public SessionManager(Application _app) {
        app = _app;

        correlationId = AppUtils.getAppName(app) + "-(" + AppUtils.buildVersion(app) + ")-Android";
    }

    // Config Getters

    public String getImagePrefix() {
        // PROD reads the prefix from resources; any other environment uses a fixed development
        // address.
        return environment == Environment.PROD ? app.getString(R.string.image_prefix) : "https://devshop.cruises.example/assets/";
    }

    public String getAssetPrefix() {
        return environment == Environment.PROD ? app.getString(R.string.asset_prefix) : "https://devshop.cruises.example/assets/";
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getInAppMessagingChildRef() {
        return getEnvironment() == SessionManager.Environment.UAT ? "active-dev" : "active";
    }

    /**
     * Yields inapp_messaging/<propertyId>/<child>. The property id comes from the first navigation
     * menu entry when an app builder exists, otherwise from resources, so property "42" in PROD
     * gives "inapp_messaging/42/active".
     */
    public String getInAppMessagingRef() {
        if (app.getAppManager().getAppBuilder() == null) {
            return "inapp_messaging/" + app.getResources().getString(R.string.propertyId) + "/" + getInAppMessagingChildRef();
        } else {
            return "inapp_messaging/" + app.getAppManager().getAppBuilder().getNavigationMenu().get(0).getPropertyId() + "/" + getInAppMessagingChildRef();
        }
    }

    private HashMap<String, String> deviceTokens = new HashMap<>();

    /**
     * The callback fires once, on the main thread, with the token, or with null when the task
     * fails or returns an empty token.
     */
    public void getToken(RLCallback<String> callback) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        callback.callbackCall(null);
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();

                    if (token.isEmpty()) {
                        callback.callbackCall(null);
                        return;
                    }

                    callback.callbackCall(token);
                });
    }
}
