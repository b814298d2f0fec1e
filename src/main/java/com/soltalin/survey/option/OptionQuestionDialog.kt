/*
 * Shows a bottom-sheet survey question that is answered with radio buttons and an optional note,
 * built from the two strings that create stores in the arguments. The view model supplies the
 * question text, the options and whether the note shows. Radio checks and the next button report
 * back to it. Its action stream can hand control to a rating dialog; openingRating then keeps
 * onDismiss from reporting a dismissal or calling the listener, because the rating dialog carries
 * the listener on. Any other dismissal, except during a configuration change, reports the
 * appointment to the shared view model and then calls the listener.
 */
package com.soltalin.survey.option

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.soltalin.R
import com.soltalin.base.common.util.gone
import com.soltalin.base.common.util.visible
import com.soltalin.databinding.DialogOptionQuestionBinding
import com.soltalin.survey.SurveySharedViewModel
import com.soltalin.survey.rating.RatingQuestionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionQuestionDialog : Hilt_OptionQuestionDialog() {

    /**
     * Read on first use; requireArguments and the !! throw if the dialog was made without the
     * bundle that create builds.
     */
    private val appointmentId by lazy { requireArguments().getString(APPOINTMENT_ID)!! }
    private val service by lazy { requireArguments().getString(SERVICE_NAME)!! }

    private val sharedViewModel: SurveySharedViewModel by activityViewModels()
    private val viewModel: OptionQuestionVM by viewModels()

    private var _binding: DialogOptionQuestionBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned through setListener; onDismiss invokes it. A dialog the system recreates has no
     * listener to tell and keeps the empty one.
     */
    private var onSurveySubmittedOrCanceled: () -> Unit = {}

    fun setListener(onSurveySubmittedOrCanceled: () -> Unit) {
        this.onSurveySubmittedOrCanceled = onSurveySubmittedOrCanceled
    }

    /**
     * Set just before the hand-off to the rating dialog so that the dismissal it triggers is not
     * treated as the user closing the survey.
     */
    private var openingRating = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogOptionQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.floatingBottomSheetDialog)
        binding.appointmentId.setText(appointmentId)
        binding.serviceName.setText(service)

        viewModel.optionQuestion.observe(viewLifecycleOwner) { question ->
            binding.question.setText(question.text)
            // Buttons are added only while the group is empty, so each later emission of the
            // question updates the text and note without duplicating options.
            if (binding.radioGroup.childCount == 0) addRadioButtons(question.options)

            if (question.showNote)
                binding.ratingNote.visible()
            else
                binding.ratingNote.gone()
        }

        // The checked id is the option id given to the button in addRadioButtons, so the view
        // model receives Option.id directly.
        binding.radioGroup.setOnCheckedChangeListener { _, id -> viewModel.onOptionSelected(id) }

        binding.next.setOnClickListener {
            // checkedRadioButtonId is -1 when no option is checked, and that value is passed on as
            // it is.
            viewModel.onNextClicked(
                optionId = binding.radioGroup.checkedRadioButtonId,
                note = binding.ratingNote.text.toString()
            )
        }

        // Only the "openRatingQuestions" action is handled; any other string is ignored.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                "openRatingQuestions" -> openRatingDialog()
            }
        }

        viewModel.event.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun addRadioButtons(options: List<Option>) {
        options.forEach { option ->
            binding.radioGroup.addView(
                RadioButton(requireContext()).apply {
                    // Using the option id as the view id is what makes the checked-change callback
                    // and checkedRadioButtonId report option ids.
                    id = option.id
                    text = option.text
                    tag = option.action
                    setTextColor(
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            R.color.state_checked_primary_unchecked_black
                        )
                    )
                    buttonTintList = AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.state_checked_primary_unchecked_gray
                    )
                }
            )
        }
    }

    private fun openRatingDialog() {
        // Dismissing here runs onDismiss, which skips the survey dismissal report and the listener
        // call while moving on to the rating dialog.
        openingRating = true
        dismiss()
        // Shown on the parent fragment manager, so the rating dialog outlives this one; its
        // listener reads this dialog's current listener when it fires.
        RatingQuestionDialog.create(viewModel.survey).apply {
            setListener { onSurveySubmittedOrCanceled.invoke() }
            show(this@OptionQuestionDialog.parentFragmentManager, "ratingDialog")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The shared view model is notified before the base dismissal and the listener call, but
        // not when the device turns and the sheet is only made again.
        if (activity?.isChangingConfigurations == true) return super.onDismiss(dialog)
        if (!openingRating) sharedViewModel.onDismiss(appointmentId)
        super.onDismiss(dialog)
        // Runs after the base dismissal, so the caller is notified only once the sheet is already
        // dismissed.
        if (!openingRating) onSurveySubmittedOrCanceled.invoke()
    }

    companion object {
        private const val APPOINTMENT_ID = "appointmentId"
        private const val SERVICE_NAME = "serviceName"

        /**
         * Both strings are required, because the lazy fields above use !! on them.
         */
        fun create(appointmentId: String, service: String) = OptionQuestionDialog().apply {
            arguments = Bundle().apply {
                putString(APPOINTMENT_ID, appointmentId)
                putString(SERVICE_NAME, service)
            }
        }
    }
}
