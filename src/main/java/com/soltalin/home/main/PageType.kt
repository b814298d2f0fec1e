/*
 * Fixed string keys naming the main screen's pages, shared through the companion.
 */
package com.soltalin.home.main

interface PageType {
    companion object {
        const val HOME = "Home"
        const val OFFERS = "Offers"
        const val SOUQ = "Souq"
        const val SOUQ_CART = "SouqCart"
        const val WALLET = "Wallet"
    }

}
