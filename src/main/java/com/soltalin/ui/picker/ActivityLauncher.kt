/*
 * Single entry point for starting a capture flow with a target uri.
 */
package com.soltalin.ui.picker

import android.net.Uri

interface ActivityLauncher {
    fun launch(uri: Uri)
}
