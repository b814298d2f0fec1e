package com.soltalin.survey.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.soltalin.R
import com.soltalin.base.old.BaseBottomDialog
import com.soltalin.splash.openStorePage

/**
 * Shown after a survey with top marks on every question: asks the user to rate the app on the
 * store.
 */
class ShareRatingFragment : BaseBottomDialog() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_share_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.btn_rate).setOnClickListener {
            requireContext().openStorePage()
            dismiss()
        }
        ViewCompat.requireViewById<View>(view, R.id.btn_later).setOnClickListener { dismiss() }
    }
}
