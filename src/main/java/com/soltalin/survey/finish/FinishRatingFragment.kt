/*
 * Inflates a fixed layout and makes its done button dismiss the bottom dialog; it reads no
 * arguments and keeps no state.
 */
package com.soltalin.survey.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.soltalin.R
import com.soltalin.base.old.BaseBottomDialog

/**
 * Shown after a survey is submitted without top marks on every question: thanks the user.
 */
class FinishRatingFragment : BaseBottomDialog() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_finish_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout has no btn_done, rather than returning null.
        ViewCompat.requireViewById<View>(view, R.id.btn_done).setOnClickListener { dismiss() }
    }
}
