/*
 * Sealed set of navigation requests that Launcher queues and an Activity carries out.
 */
package com.soltalin.base.utils

sealed interface LaunchAction {
    data class LaunchFullScreenImage(
        val image: String,
        val images: List<String> = listOf(),
    ) : LaunchAction

    object RestartApp : LaunchAction
}
