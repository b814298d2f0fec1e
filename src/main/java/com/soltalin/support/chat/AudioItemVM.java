/*
 * Plays one voice note from its URL for a chat item and exposes play state, duration and position
 * for data binding. playClick() toggles playback. When playing, it tears the player down.
 * Otherwise it builds a MediaPlayer and prepares it asynchronously. Once prepared, it sets maxVal
 * to the duration, starts playback and polls the position every second through changeSeekBar().
 * Completion, a player error or a failing setDataSource all release the player through
 * killMediaPlayer().
 */
package com.soltalin.support.chat;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.soltalin.R;

import java.io.IOException;

public class AudioItemVM {

    String voiceURL;
    public ObservableBoolean isPlay = new ObservableBoolean(false);
    MediaPlayer mp;
    Handler handler;
    Runnable runnable;
    public ObservableField<Integer> maxVal = new ObservableField<>(0);
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public AudioItemVM(String voiceURL) {
        this.voiceURL = voiceURL;
        handler = new Handler();
    }

    public void playClick(View view) {
        if (isPlay.get()) {
            killMediaPlayer();
        } else {
            try {
                mp = new MediaPlayer();
                mp.setDataSource(voiceURL);
                // Set before preparation ends, so a second tap while still preparing already
                // releases the player.
                isPlay.set(true);
                mp.setOnPreparedListener(mediaPlayer -> {
                    maxVal.set(mediaPlayer.getDuration());
                    mediaPlayer.start();
                    changeSeekBar();
                });

                mp.setOnCompletionListener(mediaPlayer -> killMediaPlayer());
                mp.setOnErrorListener((mediaPlayer, what, extra) -> {
                    killMediaPlayer();
                    Toast.makeText(view.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                });

                // prepareAsync() loads the source at voiceURL off the main thread; playback starts once prepared.
                mp.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                killMediaPlayer();
                Toast.makeText(view.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reschedules itself every 1000 ms only while playing. A callback still queued after
     * killMediaPlayer() finds mp null and resets progress to 0.
     */
    public void changeSeekBar() {
        if(mp!=null) {
            progress.set(mp.getCurrentPosition());

            if (mp.isPlaying()) {
                runnable = () -> changeSeekBar();
                handler.postDelayed(runnable, 1000);
            }
        }else progress.set(0);
    }

    /**
     * reset() runs before release(). If either throws, the exception is printed and mp stays set.
     */
    private void killMediaPlayer() {
        if (mp != null) {
            try {
                mp.reset();
                isPlay.set(false);
                mp.release();
                mp = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
