package com.soltalin.splash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.soltalin.R
import com.soltalin.databinding.ActivityStopAppBinding

/**
 * The forced-update screen SplashActivity opens when this version is no longer supported: the only
 * way on is the store page. Back closes the app rather than returning to the splash.
 */
class StopAppActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStopAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stop_app)
        binding.btnUpdate.setOnClickListener { openStorePage() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }
}

/**
 * Opens this app's page in the store app, or on the store's web site when no store app is
 * installed.
 */
fun Context.openStorePage() {
    try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
