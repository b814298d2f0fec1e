/*
 * A user event on the onboarding screen; its only case is a login press.
 */
package com.soltalin.splash.onBoarding

sealed class OnBoardingEvent {
    data object OnLoginPressed : OnBoardingEvent()
}
