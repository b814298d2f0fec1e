package com.soltalin.souq

/**
 * Callbacks fired when the user taps the terms, contact-us or my-orders entries.
 */
interface SouqListener {
    fun onTermsClicked()
    fun onContactUsClicked()
    fun onMyOrdersClicked()
}
