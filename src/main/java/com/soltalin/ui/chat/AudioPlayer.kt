/*
 * Wraps one MediaPlayer that plays speech audio from a Uri and remembers which Uri is loaded, so
 * calling start again with that Uri resumes instead of reloading. A different Uri resets the
 * player and prepares it asynchronously, and the prepared listener then starts playback and fires
 * onStart. Completion clears the remembered Uri, so the next start reloads it. Callers should call
 * release when finished.
 */
package com.soltalin.ui.chat

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

internal class AudioPlayer(context: Context) {
    var onStart: () -> Unit = {}
    var onPause: () -> Unit = {}
    private var currentlyPlaying: Uri? = null
    /**
     * Set only by the prepared listener; while it is false, a repeat start for the loading Uri
     * returns early because prepareAsync will begin playback itself.
     */
    private var prepared = false
    private val appContext: Context = context.applicationContext
    private val mediaPlayer: MediaPlayer = MediaPlayer().apply {
        setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        setOnPreparedListener {
            prepared = true
            it.start()
            onStart()
        }
    }

    fun start(uri: Uri) {
        // have we already started playing this audio?
        if (uri == currentlyPlaying) {
            if (!prepared) return
            mediaPlayer.start()
            onStart()
        } else {
            prepared = false
            mediaPlayer.reset()
            mediaPlayer.setDataSource(appContext, uri)
            mediaPlayer.prepareAsync()
            currentlyPlaying = uri
        }
    }

    fun seekTo(millis: Int) = mediaPlayer.seekTo(millis)

    fun pause() {
        mediaPlayer.pause()
        onPause()
    }

    fun stop() = mediaPlayer.stop()

    fun release() = mediaPlayer.release()

    fun duration(): Int = mediaPlayer.duration

    fun currentTime(): Int = mediaPlayer.currentPosition

    fun onComplete(action: () -> Unit) {
        mediaPlayer.setOnCompletionListener {
            currentlyPlaying = null
            action()
        }
    }
}
