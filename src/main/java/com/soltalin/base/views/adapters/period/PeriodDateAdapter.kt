/*
 * Lists a run of consecutive days as selectable rows and reports taps to a GeneralListener.
 * setDates rebuilds itemList from a start date through getListOfDays, which preselects the first
 * day. A tap on a row goes through updateList, which flips that day's selection and records
 * actionType, and only then does the listener receive the day with that actionType. With
 * isMultiSelectedDay false only one day stays selected, and the day being left also has the
 * selection of its tomeSlotsForTheDay entries cleared.
 */
package com.soltalin.base.views.adapters.period

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltalin.base.common.base.App
import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.common.preference.AppSession
import com.soltalin.base.common.util.Utility
import com.soltalin.base.databinding.RowPeriodDateBinding
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PeriodDateAdapter(
    val itemList: ArrayList<GeneralDay>,
    private val listener: GeneralListener,
    private val showDaysOnly:Boolean = false,
    private val isMultiSelectedDay:Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by updateList on each tap: ADD when the tapped day became selected, DELETE when it was
     * deselected. The click handler reads it straight after.
     */
    var actionType = Actions.ADD

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RowPeriodDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(itemList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(record:GeneralDay) {
        // If record is not in itemList this is -1, so no day is toggled and only the
        // single-selection clearing runs.
        val selectedDateIndex = itemList.indexOf(record)
        // Stays 0 when no other day was selected, so in that case index 0 is the row redrawn and
        // whose slots are reset.
        var previousSelectedDateIndex = 0
        // Example in single mode with day 1 selected, tapping day 3: day 3 becomes selected with
        // ADD, day 1 is cleared and remembered, day 1's slots are unselected, and rows 3 and 1 are
        // redrawn. Tapping day 3 again deselects it with DELETE.
        itemList.indices.forEach {
            if (it == selectedDateIndex) {
                if (!itemList[it].isSelected.get()) {
                    itemList[it].setIsSelected(true)
                    actionType = Actions.ADD
                } else {
                    itemList[it].setIsSelected(false)
                    actionType = Actions.DELETE
                }
            } else if(!isMultiSelectedDay) {
                // single selection: clear the previously selected day
                if (itemList[it].isSelected.get()) {
                    itemList[it].setIsSelected(false)
                    previousSelectedDateIndex = it
                }
            }
        }
        // Guards against a null or empty slot list. Only the previously selected day's slots are
        // reset, so its slot choice does not carry over once another day is chosen.
        if (!isMultiSelectedDay && itemList[previousSelectedDateIndex].tomeSlotsForTheDay != null && itemList[previousSelectedDateIndex].tomeSlotsForTheDay.isNotEmpty()){
            itemList[previousSelectedDateIndex].tomeSlotsForTheDay.indices.forEach {
                itemList[previousSelectedDateIndex].tomeSlotsForTheDay[it].setIsSelected(false)
            }
        }
        // Only the affected rows are redrawn instead of the whole list.
        notifyItemChanged(selectedDateIndex)
        if (!isMultiSelectedDay){
            notifyItemChanged(previousSelectedDateIndex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDates(currentSelectedDate: String,numberOfDaysInArray:Int,skipFriday:Boolean){
        // itemList is cleared and refilled in place, so anything else holding this same list
        // object also sees the new days.
        this.itemList.clear()
        this.itemList.addAll(getListOfDays(currentSelectedDate,numberOfDaysInArray,skipFriday))
        notifyDataSetChanged()
    }


    @SuppressLint("SimpleDateFormat")
    private fun getListOfDays(currentDate: String,numberOfDaysInArray: Int,skipFriday: Boolean):ArrayList<GeneralDay> {
        val dayList = ArrayList<GeneralDay>()
        try {
            val cal: Calendar = Calendar.getInstance()
            cal.time = Utility.convertStringToDate(currentDate,"yyyy-MM-dd")

            // Display text follows the session language, while the stored date uses a fixed
            // English-locale pattern so it stays in yyyy-MM-dd form whatever that language is.
            val sdfDay = SimpleDateFormat("EEEE, dd MMMM", Locale(AppSession.getInstance(App.context).languageKey))
            val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dayList.add(
                GeneralDay(
                    sdfDay.format(cal.time),
                    sdfDate.format(cal.time)
                )
            )
            // The start day is always preselected.
            dayList[0].setIsSelected(true)
            // numberOfDaysInArray counts calendar days stepped, not rows. With skipFriday, a 7-day
            // run that passes one Friday yields 6 entries. The start day itself is never tested
            // for Friday.
            for (i in 1 until numberOfDaysInArray) {
                cal.add(Calendar.DAY_OF_MONTH, 1)
                if (!skipFriday || cal[Calendar.DAY_OF_WEEK] != Calendar.FRIDAY) {
                    dayList.add(
                        GeneralDay(
                            sdfDay.format(cal.time),
                            sdfDate.format(cal.time)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse or format failure yields an empty list rather than a partial one.
            return ArrayList()
        }
        return dayList
    }

    inner class ViewHolder(val binding: RowPeriodDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(record:GeneralDay) {
            binding.deliveryDay = record
            binding.executePendingBindings()

            // These views are only ever hidden and never set back to visible, which works because
            // showDaysOnly is fixed for the adapter.
            if (showDaysOnly){
                binding.month.visibility = View.GONE
                binding.date.visibility = View.GONE
            }

            // updateList must run before onClick so the listener gets the actionType for this tap.
            binding.btnBack.setOnClickListener {
                updateList(record)
                listener.onClick(record, actionType)
            }
        }
    }

}
