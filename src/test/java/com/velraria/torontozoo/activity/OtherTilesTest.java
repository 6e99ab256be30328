/*
 * Drives the home screen's remaining tiles end to end under Robolectric. Most tests start the
 * backend and open home through home(), then use open() to tap the configured tile of a
 * MainTagType, check which activity it starts and build that activity from the captured intent.
 * Trivia, mix-and-match, augmented reality and the audio tour are checked through their views, and
 * playback is watched through the ShadowMediaPlayer shadows collected in players, whose media info
 * is fixed in start(). The audio tour manager is also called directly to check how it reuses
 * unpacked files, and a deep link is sent through SplashActivity to check the employee-referral
 * window. The server field is shared by home() and stopServer(); tests that stop the server
 * themselves null it so teardown skips it.
 */
package com.velraria.torontozoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velraria.torontozoo.Host;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.extras.ReferralManager;
import com.velraria.torontozoo.model.AudioTour;
import com.velraria.torontozoo.model.MainTag;
import com.velraria.torontozoo.model.MainTagType;
import com.velraria.torontozoo.utility.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zoo.backend.BackendServer;

/**
 * The other home tiles (J26-J29) from home as the launcher reaches it, against the backend
 * stand-in, and the employee referral of a link (J30).
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTilesTest {

    /**
     * The app's own Application subclass, used for its managers and for granting permissions
     * through its shadow.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Shadows are appended as players are created, so players.get(0) is the first MediaPlayer the
     * tour makes.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Set by home(); stays null in a test that never opens home or that stops the server itself.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        Host.startContentProviders();
        // Every data source reports a length of 1000 ms and no preparation delay. A chapter
        // therefore ends after one second of looper time, which lets a test play through to the
        // next chapter.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Records each new player's shadow so tests can read its state and data source.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void stopServer() {
        // Skips tests that never started a server or already stopped and nulled it.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void triviaMarksTheRightAnswerAndShowsTheKeptScore() {
        QuestionActivity trivia = open(home(), MainTagType.TRIVIA, QuestionActivity.class);
        assertEquals("Which animal is the tallest in the world?", text(trivia, R.id.tvQuestion));
        assertEquals("Giraffe", text(trivia, R.id.tvOption2));
        // The score is read before the tap, so the check below compares against whatever score was
        // already stored.
        int score = SharedPreferenceUtil.getScore();

        // Option 2 holds "Giraffe", which this test treats as the right answer.
        trivia.findViewById(R.id.optionFrame2).performClick();
        assertEquals(View.VISIBLE, trivia.findViewById(R.id.ivCorrect2).getVisibility());
        assertEquals(View.VISIBLE, trivia.findViewById(R.id.tvNiceWork).getVisibility());
        // The score label updates after a delay, so the main looper is advanced two seconds before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Your score: " + (score + 1), text(trivia, R.id.tvScore));
    }

    @Test
    public void aWrongAnswerIsMarkedAndAddsNothingAndASecondTapCountsNot() {
        QuestionActivity trivia = open(home(), MainTagType.TRIVIA, QuestionActivity.class);
        int score = SharedPreferenceUtil.getScore();

        // The wrong option 1 is tapped first, then the right option 2. The second tap must have no
        // effect: no correct mark, no "nice work", and the score stays the same.
        trivia.findViewById(R.id.optionFrame1).performClick();
        trivia.findViewById(R.id.optionFrame2).performClick();
        assertEquals(View.VISIBLE, trivia.findViewById(R.id.ivWrong1).getVisibility());
        assertEquals(View.GONE, trivia.findViewById(R.id.ivCorrect2).getVisibility());
        assertEquals(View.GONE, trivia.findViewById(R.id.tvNiceWork).getVisibility());
        // Two seconds is the same wait as in the right-answer test, so a delayed update would have
        // shown up by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Your score: " + score, text(trivia, R.id.tvScore));
    }

    @Test
    public void mixAndMatchShowsTheConfigImages() {
        MixAndMatchActivity mix = open(home(), MainTagType.MIX_N_MATCH, MixAndMatchActivity.class);
        RecyclerView list = mix.findViewById(R.id.recyclerView);
        // The config gives two images, so there is one row for each.
        assertEquals(2, list.getChildCount());
        // Images load asynchronously, so the test waits until both image views have a drawable.
        Host.waitFor(() -> ((ImageView) list.getChildAt(0)).getDrawable() != null
                && ((ImageView) list.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void augmentedRealityPlacesEachStopByItsBearingAndDistance() {
        HomeActivity home = home();
        // Fine location is granted before the screen opens so the activity can listen for location
        // updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AugmentedRealityActivity ar = open(home, MainTagType.AR, AugmentedRealityActivity.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.8177);
        here.setLongitude(-79.1859);
        // The shadow LocationManager delivers this fixed position to the activity's listeners, and
        // idling runs the layout work that follows.
        shadowOf(ar.getSystemService(LocationManager.class)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup overlay = ar.findViewById(R.id.arOverlay);
        // There is one label per stop, in stop order.
        assertEquals(3, overlay.getChildCount());
        // Stop 1 lies about 360 m north-east, stop 2 about 640 m north-north-west, stop 3 about
        // 140 m south-west.
        View savanna = overlay.getChildAt(0);
        View tundra = overlay.getChildAt(1);
        View pavilion = overlay.getChildAt(2);
        // The pattern accepts any distance from 350 to 369 m, which covers the roughly 360 m to
        // stop 1.
        assertTrue(((TextView) savanna).getText().toString().matches("1\\. African Savanna\n3[56]\\d m"));
        // The horizontal order follows bearing. The south-west pavilion sits left of the
        // north-north-west tundra, which is left of centre, while the north-east savanna is right
        // of centre.
        assertTrue(pavilion.getTranslationX() < tundra.getTranslationX());
        assertTrue(tundra.getTranslationX() < overlay.getWidth() / 2f);
        assertTrue(savanna.getTranslationX() > overlay.getWidth() / 2f);
        // The vertical order follows distance, with nearer stops lower down: tundra at 640 m is
        // above the savanna at 360 m, which is above the pavilion at 140 m.
        assertTrue(tundra.getTranslationY() < savanna.getTranslationY());
        assertTrue(savanna.getTranslationY() < pavilion.getTranslationY());
    }

    @Test
    public void audioTourDownloadsTheToursLetsChooseALanguageAndPlaysItsChapter() {
        AudioTourActivity tour = open(home(), MainTagType.AUDIO_TOUR, AudioTourActivity.class);
        RecyclerView chapters = chooseEnglish(tour);
        // Two chapters are listed, and the second row is the savanna chapter.
        assertEquals(2, chapters.getChildCount());
        assertEquals("The African Savanna", ((TextView) chapters.getChildAt(1).findViewById(R.id.tvName)).getText().toString());

        // Play starts the first chapter on the first player the tour creates.
        tour.findViewById(R.id.icPlay).performClick();
        Host.waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        // The player reads the unpacked WAV file under the app's data directory, not a URL.
        assertEquals(DataSource.toDataSource(chapterFile(tour, "welcome")), players.get(0).getDataSource());
        assertEquals("Welcome to the Zoo", text(tour, R.id.tvChapter));
        // Progress is shown as mm:ss and is still under ten seconds.
        assertTrue(text(tour, R.id.tvProgress).matches("00:0\\d"));

        // The playing chapter's row shows the meter; tapping another chapter moves it there.
        Host.waitFor(() -> meterShown(chapters, 0) && !meterShown(chapters, 1));
        // Tapping the second row switches playback to it, so the meter must leave row 0 and appear
        // on row 1.
        chapters.getChildAt(1).performClick();
        Host.waitFor(() -> !meterShown(chapters, 0) && meterShown(chapters, 1));
    }

    @Test
    public void thePlayerMovesOnToTheNextChapterByItself() {
        AudioTourActivity tour = open(home(), MainTagType.AUDIO_TOUR, AudioTourActivity.class);
        RecyclerView chapters = chooseEnglish(tour);
        // Tapping row 0 plays the welcome chapter. Because each source lasts 1000 ms, it completes
        // on its own.
        chapters.getChildAt(0).performClick();
        Host.waitFor(() -> "The African Savanna".equals(text(tour, R.id.tvChapter)));
        // The finished chapter's row hands its meter on to the next.
        Host.waitFor(() -> !meterShown(chapters, 0) && meterShown(chapters, 1));
        Host.waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        // The same first player now holds the savanna file, so the tour reuses one player for the
        // next chapter instead of creating another.
        assertEquals(DataSource.toDataSource(chapterFile(tour, "savanna")), players.get(0).getDataSource());
        // The second chapter then plays to completion as well.
        Host.waitFor(() -> players.get(0).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
    }

    @Test
    public void anUnpackedTourIsReusedWithoutTheServer() throws Exception {
        // Only the running server is needed here; the first fetch downloads and unpacks the tours.
        home();
        List<List<AudioTour>> fetched = new ArrayList<>();
        app.getAudioTourManager().fetchAudioFiles(fetched::add);
        Host.waitFor(() -> fetched.size() == 1);
        // The server is stopped and nulled so teardown does not stop it again.
        server.stop();
        server = null;

        // With no server, the second fetch calls back at once from the unpacked files, so no wait
        // is needed before counting.
        app.getAudioTourManager().fetchAudioFiles(fetched::add);
        assertEquals(2, fetched.size());
        // In the second result, the second tour is the French one.
        assertEquals("fr", fetched.get(1).get(1).getLanguage());

        // An unpacked list that no longer reads, with no server to fetch it again, is reported.
        Files.write(app.getDataDir().toPath().resolve("toronto-zoo-tour/audiotours.json"), new byte[0]);
        app.getAudioTourManager().fetchAudioFiles(fetched::add);
        Host.waitFor(() -> fetched.size() == 3);
        // The failure reaches the callback as a null list.
        assertNull(fetched.get(2));
    }

    @Test
    public void aFailedDownloadIsShown() {
        HomeActivity home = home();
        server.stop();
        server = null;
        // The server is down before the tour opens, so its download fails.
        AudioTourActivity tour = open(home, MainTagType.AUDIO_TOUR, AudioTourActivity.class);
        Host.waitFor(() -> ShadowToast.showedToast(tour.getString(R.string.message_audio_tour_not_loaded)));
        // A failed download must not go on to start the language choice.
        assertNull(shadowOf(tour).getNextStartedActivity());
    }

    @Test
    public void anEmployeeReferralOfALinkHoldsForSevenDaysNotEight() {
        // Epoch seconds, the unit the link's timestamp uses.
        long now = System.currentTimeMillis() / 1000;
        // "%2B" decodes to "+", so the parameter is "+click_timestamp". The value is 7 days plus
        // an hour ago: 604800 + 3600 = 608400 seconds before now, which still holds.
        launchLink("torontozoo://open?employee_referral=1&%2Bclick_timestamp=" + (now - 7 * 86400 - 3600));
        assertTrue(new ReferralManager(app).hasValidEmployeeReferral());

        // 8 days plus an hour ago is 691200 + 3600 = 694800 seconds before now, which is past the
        // window.
        launchLink("torontozoo://open?employee_referral=1&%2Bclick_timestamp=" + (now - 8 * 86400 - 3600));
        assertFalse(new ReferralManager(app).hasValidEmployeeReferral());
    }

    private void launchLink(String link) {
        // setup() takes the splash through create, start and resume, so it handles the VIEW intent
        // carrying the link.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    }

    /** Home as the launcher reaches it, against the stand-in. */
    private HomeActivity home() {
        // The server is kept in the field so teardown stops it.
        server = Host.startBackend(Host.DATA);
        return Host.openHome(null);
    }

    /** Taps the config's tile of that type and opens the screen it starts. */
    private <T extends Activity> T open(HomeActivity home, MainTagType type, Class<T> screen) {
        // Takes the first configured tag of that type. get() throws if the config has none, which
        // fails the test.
        MainTag tile = app.getAppManager().getAppBuilder().getMainTags().stream()
                .filter(tag -> tag.getMainTagType() == type).findFirst().get();
        home.didSelectHomeMenu(tile, home.findViewById(R.id.frame));
        // Takes the started intent off the shadow's queue, so a later call sees only newer starts.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the tour's language choice, picks English and returns the chapter list. */
    private static RecyclerView chooseEnglish(AudioTourActivity tour) {
        // The language choice starts only after the download finishes. peek waits for it without
        // removing it from the queue; the next line then takes it.
        Host.waitFor(() -> shadowOf(tour).peekNextStartedActivity() != null);
        Intent request = shadowOf(tour).getNextStartedActivity();
        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class, request).setup().get();
        ((RecyclerView) languages.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The selection's result code and data are handed back to the tour, as the system would
        // for its result request.
        shadowOf(tour).receiveResult(request, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        RecyclerView chapters = tour.findViewById(R.id.recyclerView);
        // The chapter rows appear after the tour handles the result, so the test waits for them.
        Host.waitFor(() -> chapters.getChildCount() > 0);
        return chapters;
    }

    private static String chapterFile(Activity activity, String file) {
        // This mirrors where the tour unpacks English chapters: a per-language folder under the
        // tour directory in the data directory.
        return activity.getDataDir() + "/toronto-zoo-tour/en/zoo-toronto_" + file + ".wav";
    }

    private static boolean meterShown(RecyclerView chapters, int position) {
        // A row with no bound holder counts as showing no meter.
        RecyclerView.ViewHolder row = chapters.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.findViewById(R.id.vumeter).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
