/*
 * Loads the stops from ar_points.json once in onCreate, then redraws one label per stop on every
 * GPS fix in onLocationChanged. Updates run only between onResume and onPause, and only while
 * location permission is held.
 */
package com.velraria.torontozoo.activity;

import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.model.ARPoint;
import com.velraria.torontozoo.utility.LocationPermissionHelper;
import com.velraria.torontozoo.utility.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Augmented reality: the stops shipped with the app (assets/ar_points.json) over the camera view,
 * each placed by its bearing from the device's location (across the view, north in the middle)
 * and by its distance (farther up, up to a kilometre), and labelled with that distance.
 */
public class AugmentedRealityActivity extends BaseActivity implements LocationListener {

    /**
     * Distance in metres at which a label reaches the top edge; farther stops are clamped to it.
     */
    private static final float MAX_DISTANCE = 1000;

    private final List<ARPoint> points = new ArrayList<>();
    private LocationManager locationManager;
    private FrameLayout overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_augmented_reality);
        overlay = findViewById(R.id.arOverlay);
        locationManager = getSystemService(LocationManager.class);
        try {
            // A missing key or malformed entry aborts the activity with IllegalStateException
            // instead of showing a partial list, so each stop needs all six keys.
            JSONArray stops = new JSONArray(Utils.assetJSONFile(this, "ar_points.json"));
            for (int i = 0; i < stops.length(); i++) {
                JSONObject stop = stops.getJSONObject(i);
                points.add(new ARPoint(stop.getString("name"), stop.getInt("stop"), stop.getString("description"),
                        stop.getDouble("latitude"), stop.getDouble("longitude"), stop.getDouble("altitude")));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable ar_points.json", e);
        }
        // This only asks for permission; updates start in onResume, which checks the permission
        // again.
        if (!LocationPermissionHelper.hasLocationPermission(this)) {
            LocationPermissionHelper.requestLocationPermission(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LocationPermissionHelper.hasLocationPermission(this)) {
            // Asks for fixes at most every 1000 ms and after 1 m of movement; onPause removes them
            // again.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this);
        }
    }

    @Override
    protected void onPause() {
        locationManager.removeUpdates(this);
        super.onPause();
    }

    @Override
    public void onLocationChanged(@NonNull Location here) {
        // Drops the previous fix's labels, so each update leaves exactly one label per stop.
        overlay.removeAllViews();
        for (ARPoint point : points) {
            float distance = here.distanceTo(point.getLocation());
            TextView label = new TextView(this);
            label.setText(getString(R.string.ar_stop_label, point.getStop(), point.getName(), Math.round(distance)));
            label.setTextColor(Color.WHITE);
            // bearingTo gives -180..180 degrees from north, and adding 180 maps it to 0..360, so
            // north lands at half the width. Example: a stop due east (90) goes to 270/360 = 0.75
            // of the width.
            label.setTranslationX(overlay.getWidth() * (here.bearingTo(point.getLocation()) + 180) / 360);
            // Nearer stops sit lower. Example: 250 m gives 1 - 0.25 = 0.75 of the height, and
            // anything at or beyond 1000 m gives 0, the top edge.
            label.setTranslationY(overlay.getHeight() * (1 - Math.min(distance, MAX_DISTANCE) / MAX_DISTANCE));
            overlay.addView(label);
        }
    }
}
