/*
 * Drives the app through its screens in one Robolectric run against the local backend server that
 * Host starts, and saves a PNG of each screen under target/screens. Each step takes the intent
 * that the previous activity recorded as started, builds the activity it names, and then runs the
 * main looper and real time so that loads from the server can finish before the screen is drawn.
 * The home activity stays alive the whole time, and every tile tap is made on that same instance.
 * The server is stopped in a finally block, whichever screen fails.
 */
package com.velraria.torontozoo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.activity.SplashActivity;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.MainTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import zoo.backend.BackendServer;
import zoo.device.MapsRenderer;

/**
 * Not a test: runs the app as a user would, from its launcher, against the backend stand-in,
 * and writes a screenshot of each screen it reaches to target/screens. Run it with
 * {@code mvn -B test -Dtest=RunApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Started before any activity, because the splash screen loads the config from it.
        BackendServer server = Host.startBackend(Host.DATA);
        try {
            Host.startContentProviders();
            // setup() runs create, start, resume and makes the window visible, so the decor view
            // has a size by the time it is screenshotted.
            Activity launcher = Robolectric.buildActivity(SplashActivity.class).setup().get();
            screenshot(launcher, "1-launcher");
            // Only once the splash has finished is its next started intent the landing screen's;
            // waitFor fails after ten seconds.
            Host.waitFor(launcher::isFinishing);

            // Robolectric records started intents without launching them, so each next screen is
            // built here from the intent that was recorded.
            Activity landing = open(shadowOf(launcher).getNextStartedActivity());
            screenshot(landing, "2-landing");
            landing.findViewById(R.id.btnNext).performClick();

            Activity home = open(shadowOf(landing).getNextStartedActivity());
            screenshot(home, "3-home");

            // Each tap must be followed by the visit that consumes its intent before the next tap,
            // because getNextStartedActivity takes intents from home's queue in order and the
            // screenshots would otherwise be paired with the wrong screens.
            home.findViewById(R.id.ivNotification).performClick();
            visit(home, "4-service-alerts");
            Activity tours = visit(tile(home, "Animal Experiences"), "5-tour-list");
            RecyclerView rows = tours.findViewById(R.id.rvTours);
            // Row 0 of the tour list; the tap queues the detail intent on the tour-list activity,
            // so the next visit reads from tours and not from home.
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            visit(tours, "6-tour-detail");
            visit(tile(home, "Book a Tour"), "7-checkout");
            visit(tile(home, "Donate"), "8-web-page");
            visit(tile(home, "Trivia"), "9-trivia");
            visit(tile(home, "Mix & Match"), "10-mix-and-match");
            visit(tile(home, "Augmented Reality"), "11-augmented-reality");
            visit(tile(home, "Audio Tour"), "12-audio-tour");
            visit(tile(home, "Food & Beverage Wallet"), "13-food-and-beverage-wallet");
            // My Account starts no activity and only changes what home shows, so the screenshot is
            // taken of home itself after it settles.
            tile(home, "My Account");
            screenshot(settle(home), "14-my-profile");
            // The map screen: the user allows the location, and the device's maps renderer stands in.
            shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            MapsRenderer.install();
            tile(home, "Zoo Map");
            screenshot(settle(open(shadowOf(home).getNextStartedActivity())), "15-wayfinding");
        } finally {
            server.stop();
        }
    }

    /** Taps the home tile of that name, as a user would after scrolling to it. */
    private static Activity tile(Activity home, String name) {
        // Positions come from the app's main-tag list, so adapter position i is expected to show
        // tag i.
        RecyclerView tiles = home.findViewById(R.id.rvHomeMenu);
        List<MainTag> tags = ((Application) home.getApplication()).getAppManager().getAppBuilder().getMainTags();
        for (int position = 0; position < tags.size(); position++) {
            if (tags.get(position).getName().equals(name)) {
                // Scrolling first lays the row out; findViewHolderForAdapterPosition returns null
                // for a position that is not laid out.
                tiles.scrollToPosition(position);
                settle(home);
                tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
                return home;
            }
        }
        // A name that matches no tag ends the run here.
        throw new IllegalArgumentException("no tile " + name);
    }

    /** Opens the screen that the given one started last, takes its screenshot and leaves it. */
    private static Activity visit(Activity from, String name) throws Exception {
        Activity screen = open(shadowOf(from).getNextStartedActivity());
        screenshot(screen, name);
        return screen;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return settle(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Gives the screen time for what it loads from the stand-in server to arrive. */
    private static Activity settle(Activity activity) {
        // 100 rounds of 10 ms give one second of looper time and at least one second of real time,
        // so that background threads can post their results.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        }
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup() having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens on first use; nothing happens when it already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + file);
    }

    /**
     * An interrupt is rethrown unchecked so that the helpers need not declare it.
     */
    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
