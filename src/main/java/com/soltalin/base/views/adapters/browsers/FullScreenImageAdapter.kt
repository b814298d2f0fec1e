/*
 * ViewPager adapter that builds each page on demand: instantiateItem creates a fresh ImageView,
 * starts a Glide load of that page's URL and returns the view itself as the page key, and
 * destroyItem removes it when the pager drops the page. No view is reused between pages.
 */
package com.soltalin.base.views.adapters.browsers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * One page per image URL, each a whole-page ImageView that shows the image uncropped.
 */
class FullScreenImageAdapter(
    private val context: Context,
    private val images: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        Glide.with(context).load(images[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the ImageView it added as the page's key.
        container.removeView(`object` as View)
    }
}
