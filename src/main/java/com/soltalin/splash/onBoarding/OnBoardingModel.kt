/*
 * Resource ids for one onboarding page: the title and description strings and an image.
 */
package com.soltalin.splash.onBoarding

data class OnBoardingModel(
    val title: Int,
    val description: Int,
    val image: Int
)
