/*
 * Shows a list of image strings in a full-screen pager, reading them from the "images" intent
 * extra and the start page from "position". With no images the activity closes at once. With one
 * image the next and previous buttons are hidden; otherwise they step the pager, and the close
 * button finishes the activity.
 */
package com.soltalin.base.views.activities.browsers

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.soltalin.base.databinding.ActivityFullscreenImageViewBinding
import com.soltalin.base.views.adapters.browsers.FullScreenImageAdapter

class FullScreenViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullscreenImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullscreenImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializePager()
    }

    private fun initializePager() {
        val images = intent.getStringArrayListExtra("images")
        // A null list and an empty list are handled the same way: finish() is called and no views
        // are wired.
        if(images.isNullOrEmpty()) finish()
        else {
            val adapter = FullScreenImageAdapter(this, images)
            binding.viewPager.adapter = adapter
            // If the position extra is missing, the pager opens at 0, the first image.
            binding.viewPager.currentItem = intent.getIntExtra("position", 0)
            if (images.size > 1) {
                binding.btnNext.setOnClickListener {
                    if (binding.viewPager.currentItem < images.size) binding.viewPager.currentItem++
                }
                binding.btnPrevious.setOnClickListener {
                    if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem--
                }
            } else {
                binding.btnNext.visibility = View.GONE
                binding.btnPrevious.visibility = View.GONE
            }
            binding.btnClose.setOnClickListener {
                finish()
            }
        }
    }
}
