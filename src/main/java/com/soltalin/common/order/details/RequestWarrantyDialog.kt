/*
 * Dialog that collects a warranty reason and exactly two days picked from a seven-day horizontal
 * list, then hands both to the onSend callback and closes. onViewCreated builds the day adapter,
 * fills it through setDateToAdapter and tracks selection callbacks in selectedDates, whose
 * insertion order becomes the order of the pair. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.soltalin.common.order.details

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.R
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.CustomSnackbar
import com.soltalin.base.old.BaseDialog
import com.soltalin.base.old.DayAdapter
import com.soltalin.base.old.DayAdapter.ActionType
import com.soltalin.base.old.listener.OnItemViewClickListener
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay
import com.soltalin.common.base.MyApp
import com.soltalin.databinding.DialogGuaranteeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

class RequestWarrantyDialog(
    private val onSend: (reason: String, dates: Pair<String, String>) -> Unit,
) : BaseDialog() {
    /**
     * Cleared in onDestroyView; reading binding outside the view lifecycle throws.
     */
    private var _binding: DialogGuaranteeBinding? = null
    private val binding get() = _binding!!
    private lateinit var dayAdapter: DayAdapter
    /**
     * Server-format dates in the order they were selected; deselecting removes the first matching
     * entry.
     */
    private val selectedDates = mutableListOf<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_guarantee)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window width is 85% of the screen, e.g. 1080 px gives 918 px, with height wrapping the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun getTheme() = R.style.DialogSlideAnimDown2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogGuaranteeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dayAdapter = DayAdapter(2)
        binding.daysRecyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = dayAdapter
        }
        setDateToAdapter()
        // ADD appends the day's server date and any other action type removes it.
        dayAdapter.onItemCLickListener = OnItemViewClickListener { dayModel, actionType ->
            if (actionType == ActionType.ADD) {
                selectedDates.add(dayModel.fullDateToServer)
            } else {
                selectedDates.remove(dayModel.fullDateToServer)
            }
        }
        binding.sendWarranty.setOnClickListener {
            // Blank reasons are rejected before the date count; sending needs exactly two selected
            // dates, and the callback runs before dismiss.
            if (binding.warrantyReason.text.toString().isBlank()) {
                showError(R.string.warranty_error)
            } else if (selectedDates.size != 2) showError(R.string.select_warranty_date)
            else {
                onSend(
                    binding.warrantyReason.text.toString(),
                    Pair(selectedDates[0], selectedDates[1])
                )
                dismiss()
            }
        }
    }

    private fun showError(id: Int) {
        CustomSnackbar.getInstance().showSnackbar(requireView(), getString(id), false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setDateToAdapter() {
        try {
            val daysList = ArrayList<GeneralDay>()
            val calendar = Calendar.getInstance()
            val date = Date()
            calendar.time = date
            // Labels use the session language locale, while server dates are formatted with
            // Locale.ENGLISH regardless of the session language.
            val sdfArabic = SimpleDateFormat(
                "EEEE, dd MMMM", Locale(
                    AppSession.getInstance(MyApp.context).languageKey
                )
            )
            val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // After 17:00 the list starts from the next day
            if (calendar.get(Calendar.HOUR_OF_DAY) > 17) calendar.add(Calendar.DATE, 1)
            // The first pass keeps the start day and each later pass adds one day, giving seven
            // consecutive days; at 17:30 HOUR_OF_DAY is 17, so the list starts today.
            for (i in 1..7) {
                if (i != 1) calendar.add(Calendar.DATE, 1)
                // Each entry pairs the display label with the full timestamp, which carries the
                // current time of day.
                daysList.add(
                    GeneralDay(
                        sdfArabic.format(calendar.time),
                        fullDateFormat.format(calendar.time)
                    )
                )
            }
            dayAdapter.setData(daysList, true)
        } catch (e: java.lang.Exception) {
            // Any failure is only logged, leaving the adapter without data.
            Timber.e("warranty date error", e.message)
        }
    }
}
