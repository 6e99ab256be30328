/*
 * Checks the app's start under Robolectric: SplashActivity loads the property config from the
 * backend and starts LandingActivity, whose Next button starts HomeActivity with its drawer menu.
 * Two failure paths are also covered, a backend that is not running and one serving an empty data
 * folder. In both, the splash shows the config-not-loaded toast, stays open, starts nothing and
 * leaves the AppBuilder null. Each test starts the content providers; only tests that start a
 * backend set server, which teardown stops.
 */
package com.velraria.torontozoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.smarteist.autoimageslider.SliderView;
import com.velraria.torontozoo.Host;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.AppBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import zoo.backend.BackendServer;

/**
 * The app's start (J1) and landing screen (J2), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Gives each test a fresh empty directory that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /**
     * Left null by tests that start no backend, so teardown checks it.
     */
    private BackendServer server;

    @Before
    public void startProviders() throws Exception {
        Host.startContentProviders();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherLoadsThePropertyConfigAndLandingLeadsHome() {
        server = Host.startBackend(Host.DATA);
        Application app = ApplicationProvider.getApplicationContext();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself after loading the config and starting the landing screen, so
        // the test waits for that.
        Host.waitFor(splash::isFinishing);

        AppBuilder config = app.getAppManager().getAppBuilder();
        assertEquals("Toronto Zoo", config.getApp().getAppName());
        // The first navigation menu entry carries the property id the rest of the app uses.
        assertEquals("zoo-toronto", config.getNavigationMenu().get(0).getPropertyId());
        Intent landingIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landingIntent.getComponent().getClassName());

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, landingIntent).setup().get();
        assertTrue(((TextView) landing.findViewById(R.id.tvTitle)).getText().toString()
                .startsWith("Welcome to the Toronto Zoo, home to thousands of animals"));
        assertEquals(1, ((SliderView) landing.findViewById(R.id.slider)).getChildCount());
        // The Next button's tint comes from the loaded config.
        assertEquals(Color.parseColor("#2E7D32"),
                ViewCompat.getBackgroundTintList(landing.findViewById(R.id.btnNext)).getDefaultColor());

        landing.findViewById(R.id.btnNext).performClick();
        Intent homeIntent = shadowOf(landing).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        // Landing finishes itself once it starts home.
        assertTrue(landing.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        assertNotNull(home.findViewById(R.id.ivSlideMenu));
        assertNotNull(home.findViewById(R.id.ivAppLogo));
        RecyclerView drawerMenu = home.findViewById(R.id.recyclerView);
        // The drawer's adapter lists six menu entries.
        assertEquals(6, drawerMenu.getAdapter().getItemCount());
    }

    @Test
    public void launcherShowsAMessageWhenTheServerIsDown() {
        // No backend is started here, so the splash's config request fails.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertShowsLoadFailure(splash);
    }

    @Test
    public void launcherShowsAMessageWhenThePropertyHasNoConfig() throws Exception {
        // The backend serves an empty directory, so the property has no config to return.
        File emptyData = temporaryFolder.newFolder("data");
        server = Host.startBackend(emptyData.toPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertShowsLoadFailure(splash);
    }

    private static void assertShowsLoadFailure(SplashActivity splash) {
        // The test waits for any toast to appear, then checks its text.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(splash.getString(R.string.message_config_not_loaded), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A failed load leaves no config object behind on the application.
        assertNull(((Application) splash.getApplication()).getAppManager().getAppBuilder());
    }
}
