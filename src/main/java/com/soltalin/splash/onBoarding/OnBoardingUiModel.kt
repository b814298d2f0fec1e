/*
 * Onboarding screen state: a loading flag plus a fixed list of three pages of text and image
 * resources.
 */
package com.soltalin.splash.onBoarding

import com.soltalin.R

data class OnBoardingUiModel(
    var isLoading: Boolean = false
) {
    /**
     * Because this is declared in the body and not the constructor, it is left out of equals,
     * hashCode, toString and copy, and every instance builds the same three pages.
     */
    val onBoardingList = listOf(
        OnBoardingModel(
            title = R.string.on_boarding_title1,
            description = R.string.on_boarding_description1,
            image = R.drawable.on_boarding1
        ),
        OnBoardingModel(
            title = R.string.on_boarding_title2,
            description = R.string.on_boarding_description2,
            image = R.drawable.on_boarding2
        ),
        OnBoardingModel(
            title = R.string.on_boarding_title3,
            description = R.string.on_boarding_description3,
            image = R.drawable.on_boarding3
        ),
    )
}
