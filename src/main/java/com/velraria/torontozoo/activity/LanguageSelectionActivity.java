/*
 * Lists an audio tour's languages for one location and returns the chosen tour to the caller. The
 * tour list and the location each come from an optional intent extra. When the location is
 * present, its color tints the header and label, and its name fills the welcome title.
 * selectAudioTour returns the tour under "selected_audio_tour" with RESULT_OK and finishes.
 */
package com.velraria.torontozoo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.LanguageSelectionAdapter;
import com.velraria.torontozoo.databinding.ActivityLanguageSelectionBinding;
import com.velraria.torontozoo.model.AudioTour;
import com.velraria.torontozoo.model.AudioTourLocation;
import com.velraria.torontozoo.utility.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class LanguageSelectionActivity extends BaseActivity {

    private ActivityLanguageSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_selection);

        if (getIntent().hasExtra("audio_tours")) {
            // Audio tours arrive as a Parcelable list. Without this extra the list gets no adapter
            // and stays empty.
            ArrayList<AudioTour> audioTours = getIntent().getParcelableArrayListExtra("audio_tours");
            binding.recyclerView.setAdapter(new LanguageSelectionAdapter(this, audioTours));
        }

        if (getIntent().hasExtra("selected_audio_tour_location")) {
            AudioTourLocation audioTourLocation = (AudioTourLocation) getIntent().getSerializableExtra("selected_audio_tour_location");
            // The location's color string is converted by AppUtils.getColor and used for both the
            // header background and the label text.
            binding.llTop.setBackgroundColor(AppUtils.getColor(audioTourLocation.getColor()));
            binding.tvChooseLanguage.setTextColor(AppUtils.getColor(audioTourLocation.getColor()));
            binding.tvTitle.setText(getString(R.string.welcome_to_property_audio_tour, audioTourLocation.getName()));
        }
    }

    public void selectAudioTour(AudioTour audioTour) {
        Intent intent = new Intent();
        // The cast makes Java pick the Serializable putExtra overload, so the caller must read the
        // tour back as a Serializable extra.
        intent.putExtra("selected_audio_tour", (Serializable) audioTour);
        setResult(RESULT_OK, intent);
        finish();
    }
}
