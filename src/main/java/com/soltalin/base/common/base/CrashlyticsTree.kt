/*
 * Timber tree that sends info logs to Crashlytics as breadcrumbs and error logs as recorded
 * exceptions, dropping other priorities.
 */
package com.soltalin.base.common.base

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val tag1: String = tag ?: ""
        when (priority) {
            Log.ERROR -> {
                if (t != null) {
                    // The tag falls back to empty, so an untagged message is logged with a leading
                    // space.
                    if (tag != null || message.isNotEmpty()) crashlytics.log("$tag1 $message")
                    crashlytics.recordException(t)
                    return
                }
                // Errors without a throwable are wrapped in a RuntimeException so they still
                // appear as recorded exceptions.
                crashlytics.recordException(RuntimeException("$tag1 $message"))
            }
            Log.INFO -> crashlytics.log(("$tag1 $message"))
            else -> return
        }
    }
}
