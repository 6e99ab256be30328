/*
 * Checks that the language picker, given audio tours and a location in its intent, titles and
 * tints itself from the location, lists one row per tour, and returns the tapped tour as its
 * result.
 */
package com.velraria.torontozoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.model.AudioTour;
import com.velraria.torontozoo.model.AudioTourLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    @Test
    public void listsTheToursInTheLocationsColourAndReturnsTheOneTapped() {
        // Gson parses two tours, one with a single chapter and one with none; they are wrapped in
        // an ArrayList because putParcelableArrayListExtra takes an ArrayList.
        ArrayList<AudioTour> tours = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{\"language\":\"en\",\"displayName\":\"English\",\"chapters\":[{\"title\":\"Welcome\",\"order\":1,\"file\":\"welcome\",\"ext\":\"mp3\"}]},"
                        + "{\"language\":\"fr\",\"displayName\":\"Fran\u00e7ais\",\"chapters\":[]}]", AudioTour[].class)));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LanguageSelectionActivity.class)
                .putParcelableArrayListExtra("audio_tours", tours)
                .putExtra("selected_audio_tour_location", new AudioTourLocation("African Savanna", "#C62828"));

        // try-with-resources closes the controller, which ends the activity's life cycle after the
        // checks.
        try (ActivityController<LanguageSelectionActivity> controller =
                     Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup()) {
            LanguageSelectionActivity activity = controller.get();
            assertEquals("Welcome to the African Savanna audio tour",
                    ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
            // The same location colour is used for the top bar's background and for the label's
            // text.
            assertEquals(Color.parseColor("#C62828"),
                    ((ColorDrawable) activity.findViewById(R.id.llTop).getBackground()).getColor());
            assertEquals(Color.parseColor("#C62828"),
                    ((TextView) activity.findViewById(R.id.tvChooseLanguage)).getCurrentTextColor());

            RecyclerView list = activity.findViewById(R.id.recyclerView);
            // Both rows are laid out as direct children, so the second child is the French tour.
            assertEquals(2, list.getChildCount());
            assertEquals("Fran\u00e7ais", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
            list.getChildAt(1).performClick();

            ShadowActivity shadow = shadowOf(activity);
            // The tap sets RESULT_OK with the chosen tour under selected_audio_tour and finishes
            // the picker.
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            AudioTour chosen = (AudioTour) shadow.getResultIntent().getSerializableExtra("selected_audio_tour");
            assertEquals("fr", chosen.getLanguage());
            assertTrue(activity.isFinishing());
        }
    }
}
