/*
 * Glide extensions for ImageView: load draws the url with rounded corners and optional placeholder
 * and error drawables, while loadCircular crops it into a circle over a fixed placeholder.
 */
package com.soltalin.base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.soltalin.base.R
import com.soltalin.base.common.config.toPx

fun ImageView.load(url: String?, placeHolder: Int = R.color.gray_1002, error: Int? = null) {
    Glide.with(this).load(url)
        .placeholder(placeHolder)
        .error(error)
        .transform(RoundedCorners(10f.toPx.toInt()))
        .into(this)
}

fun ImageView.loadCircular(url: String?) {
    Glide.with(this).load(url)
        .placeholder(R.color.gray_200)
        .circleCrop()
        .into(this)
}
