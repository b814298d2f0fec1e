package com.soltalin.souq

/**
 * Callbacks fired when the user taps the terms or contact-us entries.
 */
interface SouqListener {
    fun onTermsClicked()
    fun onContactUsClicked()
}
