/*
 * Stand-in for the Branch deep-link SDK, a service with no server here: the app enables its
 * logging and creates the shared instance at start.
 */
package io.branch.referral;

import android.content.Context;
import android.util.Log;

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
}
