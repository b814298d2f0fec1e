package com.soltalin.base.common.config

object Constants {
    /**
     * Environment handed to the PayFort SDK with each purchase.
     */
    const val FORT_SDK_ENVIRONMENT = "PRODUCTION"
}
