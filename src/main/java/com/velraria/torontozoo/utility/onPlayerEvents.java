/*
 * Callbacks for audio playback events: preparing, prepared, play start, buffering percent,
 * progress and completion of a MediaPlayer.
 */
package com.velraria.torontozoo.utility;

import android.media.MediaPlayer;

public interface onPlayerEvents {

    public void onPlay();

    public void onBufferingUpdate(MediaPlayer mp, int percent);

    public void onCompletion(MediaPlayer mp);

    public void onUpdateAudioProgress(long progress);

    public void onPreparingAudio();

    public void onPrepared();

}
