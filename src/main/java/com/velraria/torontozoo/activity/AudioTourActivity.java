/*
 * Plays the audio tour for the first navigation menu entry. onCreate builds the tour location from
 * that entry, loads an optional background, creates an AudioPlayer that reports back to this
 * activity, then fetches the tours and opens LanguageSelectionActivity. The chosen AudioTour
 * returns in onActivityResult, which creates the adapter; until then adapter is null. The player
 * callbacks update the play icon, the progress text and the chapter label, and hand completion to
 * the adapter.
 */
package com.velraria.torontozoo.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.adapter.AudioTourPlayerAdapter;
import com.velraria.torontozoo.model.AppBuilder;
import com.velraria.torontozoo.model.AudioTour;
import com.velraria.torontozoo.model.AudioTourLocation;
import com.velraria.torontozoo.model.NavigationMenu;
import com.velraria.torontozoo.utility.AudioPlayer;
import com.velraria.torontozoo.utility.Utils;
import com.velraria.torontozoo.utility.onPlayerEvents;

import java.util.ArrayList;

import es.dmoral.toasty.Toasty;

/**
 * The audio tour: fetches the tour package, lets the visitor choose a language, then plays the
 * chosen tour's chapters in order.
 */
public class AudioTourActivity extends BaseActivity implements onPlayerEvents {

    /**
     * Request code for the language picker; results with any other code are ignored.
     */
    private static final int SELECT_AUDIO_TOUR = 1;

    private AudioPlayer audioPlayer;
    private AudioTourPlayerAdapter adapter;
    private AudioTourLocation location;
    private RecyclerView recyclerView;
    private AppCompatImageView icPlay;
    private TextView tvChapter;
    private TextView tvProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_tour);
        recyclerView = findViewById(R.id.recyclerView);
        icPlay = findViewById(R.id.icPlay);
        tvChapter = findViewById(R.id.tvChapter);
        tvProgress = findViewById(R.id.tvProgress);

        AppBuilder appBuilder = app.getAppManager().getAppBuilder();
        // get(0) requires at least one navigation menu entry; its name and primary colour become
        // the tour location passed to the picker and the adapter.
        NavigationMenu property = appBuilder.getNavigationMenu().get(0);
        location = new AudioTourLocation(property.getName(), property.getPrimaryColor());
        String background = appBuilder.getApp().getAudioImageBg();
        if (background != null) {
            // The stored value is a relative path, so the session's image prefix is added in front
            // to form the URL.
            Picasso.get().load(app.getSessionManager().getImagePrefix() + background).into((ImageView) findViewById(R.id.ivBackground));
        }
        audioPlayer = new AudioPlayer(this);

        // The big button acts on the chapter loaded in the player, or starts the first one.
        icPlay.setOnClickListener(v -> {
            // Falls back to row 0 when playPos is negative, e.g. -1 becomes 0. The result is null
            // before a tour is chosen or while the row is not laid out, and then the click does
            // nothing.
            RecyclerView.ViewHolder row = adapter == null ? null : recyclerView.findViewHolderForAdapterPosition(Math.max(adapter.playPos, 0));
            if (row != null) {
                row.itemView.performClick();
            }
        });

        app.getAudioTourManager().fetchAudioFiles(audioTours -> {
            // A null list means loading failed, so a toast is shown and the screen stays without
            // an adapter.
            if (audioTours == null) {
                Toasty.error(this, getString(R.string.message_audio_tour_not_loaded)).show();
                return;
            }
            Intent intent = new Intent(this, LanguageSelectionActivity.class);
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
            intent.putParcelableArrayListExtra("audio_tours", new ArrayList<>(audioTours));
            intent.putExtra("selected_audio_tour_location", location);
            startActivityForResult(intent, SELECT_AUDIO_TOUR);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SELECT_AUDIO_TOUR) {
            return;
        }
        // Leaving the picker without a choice closes the tour screen too.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // With RESULT_OK the picker is expected to return the chosen tour; data and the extra are
        // used without null checks.
        AudioTour audioTour = (AudioTour) data.getSerializableExtra("selected_audio_tour");
        tvChapter.setText(audioTour.getDisplayName());
        adapter = new AudioTourPlayerAdapter(this, audioTour, audioTour.getChapters(), audioPlayer, recyclerView, icPlay, location);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Frees the media player before the activity is torn down.
        audioPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPlay() {
        icPlay.setImageResource(R.drawable.ic_pause_button);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion handling goes to the adapter, which keeps track of the playing chapter.
        adapter.onCompletion();
    }

    @Override
    public void onUpdateAudioProgress(long progress) {
        // The progress value is turned into clock-style text for display.
        tvProgress.setText(Utils.convertMiliSecondsToHMmSs(progress));
    }

    @Override
    public void onPreparingAudio() {
        // The label follows the chapter the adapter is about to play.
        tvChapter.setText(adapter.getDisplayname());
    }

    @Override
    public void onPrepared() {
    }
}
