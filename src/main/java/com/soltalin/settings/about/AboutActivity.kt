/*
 * Shows the About screen. It inflates the data-bound layout, hands AboutVM to it, and sets up the
 * header toolbar with an up arrow and a title. It then observes the view model's event LiveData.
 * Facebook, Twitter and Instagram link events are opened through Utility.instance with this
 * activity as context, and every other event goes to BaseActivity's handleEvent. aboutVM is
 * created lazily by viewModels() on its first access in bindView, which also starts its About
 * request.
 */
package com.soltalin.settings.about

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.soltalin.R
import com.soltalin.base.old.BaseActivity
import com.soltalin.base.old.Event
import com.soltalin.base.old.Utility
import com.soltalin.databinding.ActivityAboutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt perform field and dependency injection into this activity.
 */
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    /////////////////////////////  Start Variable Screen    /////////////////////////////
    //Screen layout file
    private lateinit var binding: ActivityAboutBinding

    //Screen view model
    private val aboutVM by viewModels<AboutVM>()
    /////////////////////////////  End   Variable Screen    /////////////////////////////


    /////////////////////////////  Start Override Methods   ////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindView()
        handleEvent()
    }
    /////////////////////////////  End Override Methods  /////////////////////////////


    /////////////////////////////  Start Activity   /////////////////////////////
    private fun bindView() {
        // Inflates activity_about, makes it the content view and returns its generated binding in
        // one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)

        //screen live data binding with variable in layout file
        binding.lifecycleOwner = this

        //Assign view model var
        binding.aboutVM = aboutVM

        // The toolbar from the included header layout becomes the action bar, so supportActionBar
        // can be configured right after.
        setSupportActionBar(binding.header.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.about_us)
            }
        }
    }

    private fun handleEvent() {
        aboutVM.event.observe(this) {
            // Only ImplicitIntentType payloads are handled here. Any other payload, including
            // null, passes the whole observed item to the inherited handleEvent.
            when (val event = it.value) {
                is Event.ImplicitIntentType -> when (event) {
                    // Only these three constants open a page. Any other ImplicitIntentType value
                    // falls to the empty branch and is dropped, not forwarded to handleEvent.
                    Event.ImplicitIntentType.FACEBOOK -> {
                        Utility.instance.openFacebook(this)
                    }
                    Event.ImplicitIntentType.TWITTER -> {
                        Utility.instance.openTwitter(this)
                    }
                    Event.ImplicitIntentType.INSTAGRAM -> {
                       Utility.instance.openInstagram(this)
                    }
                    else -> {}
                }

                else -> handleEvent(it)
            }
        }
    }
    /////////////////////////////  End Activity  /////////////////////////////
}
