/*
 * Shows a list of GeneralDay rows and lets the user toggle days on and off, with at most
 * maxSelections selected at once. A click on a row goes to updateList, which unselects the day,
 * swaps the single selection or adds to a multi-selection. It then reports each change to
 * onItemCLickListener with ADD or DELETE and redraws the clicked row.
 */
package com.soltalin.base.old

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.databinding.RowPeriodDateBinding
import com.soltalin.base.old.listener.OnItemViewClickListener
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay

/**
 * With the default maxSelections of 1, clicking a new day moves the selection to it; any other
 * value counts the selected days against the limit.
 */
class DayAdapter @JvmOverloads constructor(private val maxSelections: Int = 1) :
    RecyclerView.Adapter<DayAdapter.ViewHolder>() {

    /**
     * The secondary constructor assigns the caller's list here, so setData then changes that same
     * list.
     */
    private var dayList: MutableList<GeneralDay> = mutableListOf()
    @JvmField
    var onItemCLickListener: OnItemViewClickListener<GeneralDay, ActionType>? = null
    /**
     * Set to ADD or DELETE just before each callback, so it always matches the action just
     * reported.
     */
    private var actionType: ActionType? = null
    var showDaysOnly: Boolean = false

    constructor(
        dayList: MutableList<GeneralDay>,
        onItemCLickListener: OnItemViewClickListener<GeneralDay, ActionType>?
    ) : this() {
        this.dayList = dayList
        this.onItemCLickListener = onItemCLickListener
    }

    /**
     * When isClearOldRecord is true the rows are replaced, otherwise they are appended;
     * generalDays must not be null, since !! throws.
     */
    fun setData(generalDays: List<GeneralDay>?, isClearOldRecord: Boolean) {
        if (isClearOldRecord) dayList.clear()
        dayList.addAll(generalDays!!)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPeriodDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dayList[position])
    }

    inner class ViewHolder(private val binding: RowPeriodDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The item is looked up by the holder's position at click time rather than at bind
                // time.
                updateList(dayList[adapterPosition])
            }
        }

        fun bind(generalDay: GeneralDay) {
            binding.deliveryDay = generalDay
            binding.executePendingBindings()

            if (showDaysOnly) {
                binding.month.visibility = View.GONE
                binding.date.visibility = View.GONE
            }
        }

        /**
         * indexOf finds the first element equal to clickedDay. A selected day is always unselected
         * first, so single mode only swaps when an unselected day is clicked.
         */
        fun updateList(clickedDay: GeneralDay) {
            val clickedPosition = dayList.indexOf(clickedDay)

            when {
                clickedDay.isSelected.get() -> unselectDay(clickedDay, clickedPosition)
                // Example: day A is selected and B is clicked, so the listener gets DELETE for A,
                // then ADD for B.
                maxSelections == 1 -> handleSingleSelection(clickedDay, clickedPosition)
                else -> handleMultiSelection(clickedDay, clickedPosition)
            }

            // Only the clicked row is redrawn, including when a multi-selection at its limit
            // ignored the click.
            notifyItemChanged(clickedPosition)
        }

        private fun handleSingleSelection(clickedDay: GeneralDay, clickedPosition: Int) {
            unselectCurrentlySelectedDay()
            selectDay(clickedDay, clickedPosition)
        }

        private fun unselectCurrentlySelectedDay() {
            val selectedPosition = dayList.indexOfFirst { it.isSelected.get() }
            if (selectedPosition != -1) unselectDay(dayList[selectedPosition], selectedPosition)
        }

        private fun handleMultiSelection(clickedDay: GeneralDay, clickedPosition: Int) {
            // Example: with maxSelections 3 and three days selected, a fourth click selects
            // nothing and sends no callback.
            val selectedDays = dayList.count { it.isSelected.get() }
            if (selectedDays < maxSelections) {
                selectDay(clickedDay, clickedPosition)
            }
        }

        private fun unselectDay(clickedDay: GeneralDay, clickedPosition: Int) {
            clickedDay.setIsSelected(false)
            dayList[clickedPosition].setIsSelected(false)
            // Unselecting a day also clears the selection on each of its tomeSlotsForTheDay
            // entries.
            dayList[clickedPosition].tomeSlotsForTheDay?.forEach { it.setIsSelected(false) }
            actionType = ActionType.DELETE
            onItemCLickListener?.onClick(clickedDay, actionType)
        }

        private fun selectDay(clickedDay: GeneralDay, clickedPosition: Int) {
            clickedDay.setIsSelected(true)
            dayList[clickedPosition].setIsSelected(true)
            actionType = ActionType.ADD
            onItemCLickListener?.onClick(clickedDay, actionType)
        }
    }

    enum class ActionType {
        DELETE, ADD
    }
}
