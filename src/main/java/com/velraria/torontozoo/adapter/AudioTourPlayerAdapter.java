/*
 * Shows an audio tour's chapters as a playlist and drives an AudioPlayer from row taps. Tapping
 * the chapter already loaded toggles between play and pause; tapping any other row builds that
 * chapter's file path, hands it to the player and redraws every row. On each redraw, the row whose
 * index equals lastPosition is drawn highlighted with a level meter. playPos tracks the chapter
 * loaded in the player, and onCompletion moves both indices to the next chapter until the list
 * runs out, keeping the external icPlay icon in step.
 */
package com.velraria.torontozoo.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.RowAudioPlaylistBinding;
import com.velraria.torontozoo.extras.Application;
import com.velraria.torontozoo.model.AudioTour;
import com.velraria.torontozoo.model.AudioTourChapter;
import com.velraria.torontozoo.model.AudioTourLocation;
import com.velraria.torontozoo.utility.AudioPlayer;

import java.util.List;

public class AudioTourPlayerAdapter extends RecyclerView.Adapter<AudioTourPlayerAdapter.ViewHolder> {
    /**
     * Index of the chapter last handed to the player; it is -1 until a row is tapped.
     */
    public int playPos = -1;
    /**
     * Set to whichever row was bound most recently, so it follows binding order, not playback.
     */
    public int pos = 0;
    /**
     * Index of the row drawn as playing; -1 draws none.
     */
    public int lastPosition = -1;
    public int black;
    private List<AudioTourChapter> musicList;
    private Activity activity;
    private Application app;
    private AudioPlayer audioPlayer;
    private AppCompatImageView icPlay;
    private RecyclerView recyclerView;
    private AudioTour audioTour;
    private AudioTourLocation location;

    public AudioTourPlayerAdapter(Activity context, AudioTour audioTour, List<AudioTourChapter> musicList, AudioPlayer audioPlayer, RecyclerView recyclerView, AppCompatImageView icPlay, AudioTourLocation location) {
        this.activity = context;
        this.musicList = musicList;
        this.app = (Application) context.getApplication();
        this.audioPlayer = audioPlayer;
        black = ContextCompat.getColor(context, R.color.black);
        this.recyclerView = recyclerView;
        this.icPlay = icPlay;
        this.audioTour = audioTour;
        this.location = location;
    }

    @Override
    public AudioTourPlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAudioPlaylistBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_audio_playlist, parent, false);
        return new AudioTourPlayerAdapter.ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        this.pos = pos;
        final AudioTourChapter music = musicList.get(pos);

        holder.binding.tvName.setText(music.getTitle());
        holder.binding.tvNumber.setText(String.valueOf(music.getOrder()));

        final int color = activity.getColor(R.color.colorPrimary);

        // Each chapter's play flag is rewritten from lastPosition on every bind, so a flag set
        // anywhere else lasts only until that row is bound again.
        if (lastPosition == pos) {
            music.setPlay(true);
        } else {
            music.setPlay(false);
        }

        if (music.isPlay()) {
            holder.binding.vumeter.setVisibility(View.VISIBLE);
            holder.binding.vumeter.setColor(color);
            // The icons and meter follow the player's live isPlaying value at bind time, so a
            // redraw after a pause shows the play icon on the highlighted row.
            if (audioPlayer.isPlaying) {
                holder.binding.ivPlay.setImageResource(R.drawable.ic_pause_blue);
                holder.binding.vumeter.resume(true);
            }else{
                holder.binding.ivPlay.setImageResource(R.drawable.ic_play_blue);
                holder.binding.vumeter.pause();
            }
            holder.binding.ivPlay.setImageTintList(ColorStateList.valueOf(color));
            holder.binding.tvNumber.setTextColor(color);
            holder.binding.tvName.setTextColor(color);
            // The number is hidden only on the playing row; the else branch shows it again for
            // every other row.
            holder.binding.tvNumber.setVisibility(View.GONE);
        } else {
            holder.binding.ivPlay.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.black)));
            holder.binding.tvNumber.setTextColor(black);
            holder.binding.tvName.setTextColor(black);
            holder.binding.vumeter.setVisibility(View.GONE);
            holder.binding.ivPlay.setImageResource(R.drawable.ic_play);
            holder.binding.tvNumber.setVisibility(View.VISIBLE);
        }




        holder.binding.lnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener captures the position the row was bound with. For example, with
                // playPos 1, tapping row 1 pauses the player if it is playing and resumes it
                // otherwise, with no reload.
                if (playPos == pos) {
                    if (audioPlayer.isPlaying) {
                        audioPlayer.pauseAudio();
                        holder.binding.vumeter.pause();
                        holder.binding.vumeter.setColor(color);
                        icPlay.setImageResource(R.drawable.ic_play_button);
                        holder.binding.ivPlay.setImageResource(R.drawable.ic_play_blue);
                    } else {
                        audioPlayer.playAudio();
                        holder.binding.vumeter.setColor(color);
                        holder.binding.vumeter.resume(true);
                        icPlay.setImageResource(R.drawable.ic_pause_button);
                        holder.binding.ivPlay.setImageResource(R.drawable.ic_pause_blue);
                    }
                } else {
                    // Any other row becomes the loaded chapter; the full redraw that follows draws
                    // its icons again from isPlaying.
                    playPos = pos;
                    holder.binding.ivPlay.setImageResource(R.drawable.ic_pause_blue);
                    playChapter(musicList.get(playPos));
                    // The rows are redrawn after lastPosition moves to this one.
                    notifyDataSetChanged();
                }
                // This is set in both branches, so after a toggle the tapped row stays highlighted
                // on the next redraw.
                lastPosition = pos;
            }
        });
    }

    private void playChapter(AudioTourChapter chapter) {
        try{
            String audioTourKey = app.getAudioTourManager().getStoredAudioTourKey();
            String propertyId = app.getAppManager().getAppBuilder().getNavigationMenu().get(0).getPropertyId();
            // The path is the data dir, the stored tour key, the tour language, then the first
            // navigation entry's propertyId joined by an underscore to the chapter file and
            // extension. For example, key k1, language en, property 7, file intro and ext mp3 give
            // dataDir/k1/en/7_intro.mp3.
            String fileName = activity.getDataDir() + "/"+ audioTourKey +"/" + audioTour.getLanguage() + "/" + propertyId + "_" + chapter.getFile() + "." + chapter.getExt();
            audioPlayer.setAudioURL(fileName, chapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowAudioPlaylistBinding binding;

        public ViewHolder(final RowAudioPlaylistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Replaces the list reference without resetting playPos or lastPosition, so both indices now
     * point at positions in the new list.
     */
    public void passList(List<AudioTourChapter> chapters) {
        this.musicList = chapters;
        notifyDataSetChanged();
    }

    /**
     * Clears the finished chapter and, when another one follows, loads it with lastPosition moved
     * so that it draws as playing. For example, with 3 chapters and playPos 1 it loads chapter 2,
     * while with playPos 2 only the highlight is cleared. If playPos is still -1, the first lookup
     * throws, and the exception is caught and printed.
     */
    public void onCompletion() {
        try {
            musicList.get(playPos).setPlay(false);
            lastPosition = -1;
            // Redraws the finished chapter's row without its highlight and meter.
            notifyItemChanged(playPos);
            // The shared button is reset to the play icon before any next chapter is loaded.
            icPlay.setImageResource(R.drawable.ic_play_button);
            if (playPos + 1 < musicList.size()) {
                playPos = playPos + 1;
                lastPosition = playPos;
                playChapter(musicList.get(playPos));
            }
            // Redraws the row at the new playPos, or the last row again when the list has ended.
            notifyItemChanged(playPos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDisplayname() {
        // A chapter must have been picked first; while playPos is still -1 the list lookup throws.
        return musicList.get(playPos).getTitle();
    }
}
