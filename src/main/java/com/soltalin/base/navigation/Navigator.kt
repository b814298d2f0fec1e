package com.soltalin.base.navigation

import androidx.navigation.NavDirections

interface Navigator {
    /**
     * Navigate using the given [NavDirections].
     * @param directions the directions to navigate with
     */
    fun goto_(directions: NavDirections)

    /**
     * Navigate back.
     *
     * When [destinationId] is null, the current destination is popped and [result] is stored on the
     * previous back stack entry. Otherwise [result] is stored on the entry of [destinationId] and the
     * back stack is popped up to that destination.
     *
     * @param destinationId the destination to go back to, or null for the previous one
     * @param result the result stored under [DEFAULT_RESULT_KEY]
     */

    fun back(destinationId: Int? = null, result: NavResult? = null)
    /**
     * Earlier destinations read DEFAULT_RESULT_KEY from their SavedStateHandle to receive a
     * NavResult, so renaming it breaks every reader.
     */
    companion object {
        const val  DEFAULT_RESULT_KEY = "result"
    }
}
