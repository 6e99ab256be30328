package com.velraria.torontozoo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velraria.torontozoo.activity.HomeActivity;
import com.velraria.torontozoo.activity.LandingActivity;
import com.velraria.torontozoo.activity.SplashActivity;

import org.robolectric.Robolectric;

import java.nio.file.Path;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import zoo.backend.BackendServer;

/**
 * What the tests need of the app's host: the backend stand-in on the port that the app's settings
 * name, the content providers of the manifest, and waiting for work that other threads hand to
 * the main looper.
 */
public final class Host {
    public static final int PORT = 8765;
    public static final Path DATA = Paths.get("stubs/server/data");

    private Host() {
    }

    public static BackendServer startBackend(Path data) {
        return BackendServer.start(PORT, data);
    }

    /**
     * Creates the providers the manifest declares, as Android does when the process starts;
     * Robolectric creates them only when first asked for.
     */
    public static void startContentProviders() throws PackageManager.NameNotFoundException {
        Context context = ApplicationProvider.getApplicationContext();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /**
     * Runs the main looper, its clock moving on in steps of 10 ms, until the condition holds;
     * fails after ten seconds of real time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Home as a user reaches it: the launcher, opened with the given intent (null: from the app
     * icon), loads the config, and the landing screen's button leads home.
     */
    public static HomeActivity openHome(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        waitFor(splash::isFinishing);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        landing.findViewById(R.id.btnNext).performClick();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
    }
}
