/*
 * Static wrappers over the runtime permission API for fine location. They check it, ask for it,
 * tell whether to explain the request first, or open the app's settings page.
 */
package com.velraria.torontozoo.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests the fine location permission that the map needs.
 */
public class LocationPermissionHelper {

    private static final String PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    public static boolean hasLocationPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestLocationPermission(Activity activity) {
        // Coarse location is requested alongside fine, and the result arrives in the activity's
        // onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE; hasLocationPermission
        // still checks only fine.
        ActivityCompat.requestPermissions(activity, new String[]{PERMISSION, Manifest.permission.ACCESS_COARSE_LOCATION},
                RequestCodeConstant.LOCATION_PERMISSION_REQUEST_CODE);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity) {
        // Returns false both before the first request and after the user declined with don't ask
        // again, so this value alone cannot tell those two cases apart.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION);
    }

    /**
     * Opens this app's page in the system settings, where the permission can be granted.
     */
    public static void launchPermissionSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
