/*
 * Wraps one MediaPlayer: setAudioURL resets it and prepares the new file asynchronously, then
 * onPrepared starts playback. A Runnable on the main-thread Handler reports the position every
 * second until pause, completion, release or the next load removes it, and isPlaying follows that
 * ticker. Call release when done; MediaPlayer cannot be used after it.
 */
package com.velraria.torontozoo.utility;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.velraria.torontozoo.model.AudioTourChapter;

import java.io.IOException;

/**
 * Plays one chapter file at a time through the platform's MediaPlayer and reports to its
 * onPlayerEvents listener: preparing, prepared, playing, progress each second, completion.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {

    public boolean isPlaying;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final onPlayerEvents listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms; removeCallbacks in stopProgress is the only thing that ends
     * the loop.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            listener.onUpdateAudioProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    };

    public AudioPlayer(onPlayerEvents listener) {
        this.listener = listener;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
    }

    /**
     * Loads the chapter's file and starts it once prepared.
     */
    public void setAudioURL(String path, AudioTourChapter chapter) throws IOException {
        // Stopping the ticker first keeps it from polling the player while reset returns it to the
        // idle state.
        stopProgress();
        // reset is needed because MediaPlayer accepts setDataSource only in the idle state.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(path);
        listener.onPreparingAudio();
        mediaPlayer.prepareAsync();
    }

    public void playAudio() {
        mediaPlayer.start();
        isPlaying = true;
        listener.onPlay();
        handler.post(progress);
    }

    public void pauseAudio() {
        mediaPlayer.pause();
        stopProgress();
    }

    public void release() {
        stopProgress();
        mediaPlayer.release();
    }

    private void stopProgress() {
        isPlaying = false;
        handler.removeCallbacks(progress);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        listener.onPrepared();
        playAudio();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopProgress();
        listener.onCompletion(mp);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        listener.onBufferingUpdate(mp, percent);
    }
}
