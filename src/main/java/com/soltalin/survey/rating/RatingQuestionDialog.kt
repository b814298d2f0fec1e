package com.soltalin.survey.rating

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.soltalin.R
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.visible
import com.soltalin.databinding.DialogRatingQuestionBinding
import com.soltalin.survey.Survey
import com.soltalin.survey.SurveySharedViewModel
import com.soltalin.survey.finish.FinishRatingFragment
import com.soltalin.survey.finish.ShareRatingFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [DialogFragment] for Rating Questions.
 * For each question, the user will be able to select from 5 different emojis.
 */
@AndroidEntryPoint
class RatingQuestionDialog : Hilt_RatingQuestionDialog() {

    private val sharedViewModel: SurveySharedViewModel by activityViewModels()
    private val viewModel: RatingQuestionVM by viewModels()

    /**
     * Assigned through setListener by the dialog that opens this one; create() does not set it. A
     * dialog the system recreates has no listener to tell and keeps the empty one.
     */
    private var onSurveySubmittedOrCanceled: () -> Unit = {}

    private val choice: Rating.Choice
        get() {
            // When no button is checked, the id is -1 and falls through to NOT_SELECTED.
            val checkedRadioButtonId = binding.answers.checkedRadioButtonId
            return when (checkedRadioButtonId) {
                R.id.sad -> Rating.Choice.SAD
                R.id.very_sad -> Rating.Choice.VERY_SAD
                R.id.neutral -> Rating.Choice.NEUTRAL
                R.id.happy -> Rating.Choice.HAPPY
                R.id.very_happy -> Rating.Choice.VERY_HAPPY
                else -> Rating.Choice.NOT_SELECTED
            }
        }

    /**
     * Set the [onSurveySubmittedOrCanceled] to the given [onSurveySubmittedOrCanceled].
     * It is invoked once the survey has been submitted, before the dialog is dismissed, and again
     * when the dialog is dismissed, so a cancelled survey invokes it too.
     */
    fun setListener(onSurveySubmittedOrCanceled: () -> Unit) {
        this.onSurveySubmittedOrCanceled = onSurveySubmittedOrCanceled
    }

    private var _binding: DialogRatingQuestionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Outside that window it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRatingQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next Button
        binding.next.setOnClickListener {
            viewModel.onNextClicked(choice)
        }

        // Dot Indicator
        binding.dotsIndicator.setCount(viewModel.getNumberOfQuestions())

        // Next Question
        viewModel.currentRating.observe(viewLifecycleOwner) {
            // A TEXT rating is not shown as an emoji question. It switches the dialog to the notes
            // input.
            if (it.choice == Rating.Choice.TEXT) {
                showNotesView()
            } else {
                // An empty question means nothing has been shown yet, so the first question
                // appears without the slide animation.
                if (binding.question.text.isEmpty()) {
                    binding.question.setText(it.text)
                } else {
                    animateToNextQuestion(it.text)
                }
            }
        }

        //Survey Submitted
        viewModel.action.observe(viewLifecycleOwner) {
            // Dismiss Dialog
            onSurveySubmittedOrCanceled()
            dismiss()

            // Show the follow-up dialog requested by the view model
            if (it == "openShareRating") {
                // Any other action value only dismisses the dialog.
                ShareRatingFragment().show(parentFragmentManager, "shareRatingFragment")
            } else if (it == "openFinishRating") {
                FinishRatingFragment().show(parentFragmentManager, "finishRatingFragment")
            }
        }

        // Event
        viewModel.event.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun animateToNextQuestion(question: String) {
        // Animate question to slide out
        val slideOutAnim =
            ObjectAnimator.ofFloat(
                binding.questionLayout,
                View.TRANSLATION_X,
                binding.questionLayout.width.toFloat()
            )
        slideOutAnim.duration = 100

        // Animate question to slide in
        val slideInAnim =
            ObjectAnimator.ofFloat(
                binding.questionLayout, View.TRANSLATION_X, -binding.questionLayout.width.toFloat(), 0f
            )
        // The two 100 ms animations play one after the other, so a transition takes 200 ms.
        slideInAnim.duration = 100

        // Show the next question once the slide-in has finished
        slideInAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val binding = _binding ?: return
                binding.question.setText(question)
                // The dots move forward once per animated question, keeping the indicator in step
                // with the question count set above.
                binding.dotsIndicator.next()
                clearEmojiSelection()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Create an AnimatorSet to play both animations sequentially
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(slideOutAnim, slideInAnim)

        // Start the animation
        animatorSet.start()
    }

    private fun clearEmojiSelection() {
        // After clearing, checkedRadioButtonId is -1, so the next read of choice gives
        // NOT_SELECTED until an emoji is picked.
        binding.answers.clearCheck()
    }

    private fun showNotesView() {
        binding.questionLayout.gone()
        binding.note.visible()
        binding.next.setText(R.string.done)
        // Replaces the Next listener, so from here on the button submits the note instead of an
        // emoji choice.
        binding.next.setOnClickListener {
            viewModel.onNoteAdded(binding.note.editText!!.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs whether the survey was finished or cancelled, but not when the device turns and the
        // sheet is only made again.
        if (activity?.isChangingConfigurations == true) return super.onDismiss(dialog)
        sharedViewModel.onDismiss(viewModel.appointmentId)
        super.onDismiss(dialog)
        onSurveySubmittedOrCanceled()
    }

    companion object {

        private const val SURVEY = "survey"

        fun create(
            survey: Survey
        ): RatingQuestionDialog {

            val bundle = Bundle().apply {
                putParcelable(SURVEY, survey)
            }
            return RatingQuestionDialog().apply {
                arguments = bundle
            }
        }
    }
}
