/*
 * Turns each LaunchAction into an Activity start, either a full-screen image viewer or an app
 * relaunch.
 */
package com.soltalin.base.utils

import android.app.Activity
import android.content.Intent
import com.soltalin.base.views.activities.browsers.FullScreenViewActivity

fun Activity.handleLaunchAction(action: LaunchAction) {
    when (action) {
        is LaunchAction.LaunchFullScreenImage -> {

            val intent = Intent(this, FullScreenViewActivity::class.java)

            // An empty list becomes just the given image, so position is 0.
            val images = action.images.ifEmpty { listOf(action.image) }

            intent.putExtra("position", images.indexOf(action.image))
            intent.putStringArrayListExtra("images", ArrayList(images))
            startActivity(intent)
        }

        LaunchAction.RestartApp -> {
            // Closes this activity and the same-affinity ones below it, then starts the package's
            // launch intent.
            finishAffinity()
            startActivity(
                packageManager.getLaunchIntentForPackage(packageName)
            )
        }
    }
}
