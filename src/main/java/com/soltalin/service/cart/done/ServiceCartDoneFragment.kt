/*
 * Shows the final screen after a cart flow. Its two buttons restart MainActivity in a fresh task,
 * passing a "page" extra of "home" or "orders". After the view is created, the screen may start an
 * in-app review, gated by canReview and rescheduled 30 days ahead when the review callback reports
 * true.
 */
package com.soltalin.service.cart.done

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltalin.base.common.util.Utility
import com.soltalin.base.old.BaseFragment
import com.soltalin.databinding.FragmentServiceCartDoneBinding
import com.soltalin.home.main.MainActivity

class ServiceCartDoneFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, and read later through safe calls.
     */
    private var binding: FragmentServiceCartDoneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceCartDoneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnHome?.setOnClickListener {
            goHome("home")
        }
        binding?.btnMyOrder?.setOnClickListener {
            goHome("orders")
        }

        // canReview and saveNextReviewInDays are the AppSession extensions declared alongside this
        // fragment.
        if (session.canReview()) {
            Utility.startInAppReview(requireActivity()) {
                // Only a true result pushes the next prompt 30 days out. Otherwise canReview stays
                // true, and the next view creation asks again.
                if (it) {
                    session.saveNextReviewInDays(30)
                }
            }
        }
    }

    private fun goHome(page: String) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the existing task, so MainActivity becomes the
        // root and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("page", page)
        startActivity(intent)
    }
}
