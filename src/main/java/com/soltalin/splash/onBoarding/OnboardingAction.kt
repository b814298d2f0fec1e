/*
 * Commands the onboarding view model sends to the screen: open main, resolve location settings, or
 * show an error by string resource.
 */
package com.soltalin.splash.onBoarding

import androidx.annotation.StringRes
import com.google.android.gms.common.api.ResolvableApiException

sealed interface OnboardingAction {
    data object StartMain : OnboardingAction
    data class LocationError(val e: ResolvableApiException) : OnboardingAction
    data class ShowError(@StringRes val error: Int) : OnboardingAction
}
