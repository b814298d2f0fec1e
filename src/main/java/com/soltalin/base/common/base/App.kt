/*
 * Application subclass that installs MultiDex and keeps a static handle to itself for App.context.
 * Before any screen starts, it seeds the global language flags from AppSession and the lang string
 * resource. It also fixes the theme to light mode, opts the device into WebEngage push and plants
 * a CrashlyticsTree in Timber.
 */
package com.soltalin.base.common.base

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.soltalin.base.R
import com.soltalin.base.common.preference.AppSession
import com.webengage.sdk.android.WebEngage

import timber.log.Timber

open class App : MultiDexApplication() {

    companion object {
        private var application: Application? = null

        /**
         * Throws until onCreate has stored the application.
         */
        val context: Context
            get() = application!!.applicationContext

        @JvmField
        var isEnglish = true

        @JvmField
        var lang = "en"

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        application = this

        isEnglish = AppSession.getInstance(this).isAppLanguageEnglish // get app language
        lang = getString(R.string.lang)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        WebEngage.get().user().setDevicePushOptIn(true)

        Timber.plant(CrashlyticsTree())
    }
}
