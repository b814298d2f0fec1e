/*
 * Records microphone audio as MPEG-4 with AMR narrowband encoding. Each start builds a fresh
 * MediaRecorder, using the context constructor on Android 12 and later, and keeps it in the field
 * so stopRecording can stop and release it. If prepare or start throws IOException, the recorder
 * is released and cleared before the error is rethrown.
 */
package com.soltalin.ui.chat

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import java.io.IOException

internal class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null

    private fun recorder(): MediaRecorder {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }.also {
            recorder = it
            it.setAudioSource(MediaRecorder.AudioSource.MIC)
            it.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            it.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        }
    }

    @Throws(IOException::class)
    fun startRecording(uri: Uri) {
        recorder().apply {
            // Only the Uri's path is passed, so the Uri must name a local file.
            setOutputFile(uri.path)
            try {
                prepare()
                start()
            } catch (e: IOException) {
                release()
                recorder = null
                throw e
            }
            recorder = this
        }
    }

    fun stopRecording() {
        recorder?.apply {
            stop()
            release()
        }
        recorder = null
    }
}
