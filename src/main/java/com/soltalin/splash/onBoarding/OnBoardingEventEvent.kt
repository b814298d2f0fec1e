package com.soltalin.splash.onBoarding

/**
 * Sealed, so a `when` over these events stays exhaustive.
 */
sealed class OnBoardingEventEvent {
    data object OnLoginPressed : OnBoardingEventEvent()
}
