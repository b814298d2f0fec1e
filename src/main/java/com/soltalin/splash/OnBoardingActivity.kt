/*
 * Runs the onboarding screen, which asks for location access when the user starts and moves to the
 * main screen once the view model emits StartMain. The permission result either calls
 * onStartClicked or, after a denial, opens a manual location picker. The view model replies
 * through an actions flow: a location error launches its resolution, an error shows a snackbar,
 * and StartMain hands over to startMain.
 */
package com.soltalin.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.lifecycleScope
import com.soltalin.base.common.events.webengage.WebEngageManager
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.common.util.MyProgressDialog
import com.soltalin.base.extensions.init
import com.soltalin.base.views.location.SelectLocationFragment
import com.soltalin.databinding.ActivityOnboardingBinding
import com.soltalin.home.main.MainActivity
import com.soltalin.splash.onBoarding.OnBoardingScreen
import com.soltalin.splash.onBoarding.OnboardingAction
import com.soltalin.ui.permission.Permissions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    private var _binding: ActivityOnboardingBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val binding get() = _binding!!
    private val viewModel: OnboardingVM by viewModels()

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity reaches STARTED. An empty result map, as when the request is cancelled, goes to
     * onStartClicked just like a full grant.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Any denied permission falls back to picking the location manually
            if (permissions.isNotEmpty() && permissions.any { !it.value }) {
                SelectLocationFragment.view(this) {
                    viewModel.saveLocation(it.address.latitude, it.address.longitude)
                }
            } else
                viewModel.onStartClicked()
        }

    /**
     * Only RESULT_OK retries the start. Cancelling the resolution dialog leaves the user on this
     * screen with nothing further triggered.
     */
    internal val locationErrorResolution =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK)
                viewModel.onStartClicked()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.init {
            OnBoardingScreen { locationPermissionLauncher.launch(Permissions.location) }
        }

        MyProgressDialog(this).apply {
            // snapshotFlow turns the Compose state read of viewModel.loading into a flow, so the
            // dialog is shown or hidden on each change for as long as the lifecycle scope lives.
            lifecycleScope.launch { snapshotFlow { viewModel.loading }.collect { setVisible(it) } }
        }

        viewModel.events.observe(this) { handleEvent(it) }
        lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    is OnboardingAction.LocationError -> action.e.resolution
                        .let { IntentSenderRequest.Builder(it).build() }
                        .let(locationErrorResolution::launch)

                    is OnboardingAction.ShowError -> CustomSnackbar.getInstance()
                        .showSnackbar(this@OnBoardingActivity, getString(action.error), false)

                    OnboardingAction.StartMain -> startMain()
                }
            }
        }
    }

    internal fun startMain() {
        // Records the finished tutorial and the first-used flag before leaving. finish then
        // removes onboarding from the back stack so Back does not return here.
        WebEngageManager.getInstance(AppSession.getInstance(this)).finishTutorial()
        AppSession.getInstance(this).saveFirstUsed(true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
