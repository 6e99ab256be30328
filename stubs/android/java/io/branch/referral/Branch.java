/*
 * Stand-in for the Branch deep-link SDK, a service with no server here: the app enables its
 * logging and creates the shared instance at start, and its launcher opens a session. With no
 * Branch server to resolve a link, the session hands the link's own query parameters to the
 * app's callback (an empty object when the app was opened without a link).
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private static boolean logging;

    private Branch() {
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
            if (logging) {
                Log.d("BranchSDK", "Branch instance created for " + context.getPackageName());
            }
        }
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private BranchReferralInitListener callback;
        private Uri data;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            JSONObject params = new JSONObject();
            if (data != null && data.isHierarchical()) {
                try {
                    for (String name : data.getQueryParameterNames()) {
                        params.put(name, data.getQueryParameter(name));
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (logging) {
                Log.d("BranchSDK", "session opened with " + params);
            }
            if (callback != null) {
                callback.onInitFinished(params, null);
            }
        }
    }
}
