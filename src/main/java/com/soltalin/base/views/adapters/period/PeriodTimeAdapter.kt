/*
 * Lists time periods as selectable rows and reports a tap to a GeneralListener with
 * Actions.SELECT. A tap clears every selected flag in itemList, marks the tapped period and
 * redraws its row, so taps leave at most one period selected. setSelectedPeriod lets a caller
 * preselect a period by matching teamSlotId.
 */
package com.soltalin.base.views.adapters.period

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltalin.base.common.enums.Actions
import com.soltalin.base.common.listner.GeneralListener
import com.soltalin.base.databinding.RowPeriodTimeBinding
import com.soltalin.base.old_remote.model.timeslot.TimePeriod

class PeriodTimeAdapter(
    private val itemList: ArrayList<TimePeriod>,
    private val listener: GeneralListener,
    private val isForB2B:Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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
        val binding = RowPeriodTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(itemList[position],position)
    }

    /**
     * Marks only the first period whose teamSlotId matches, then stops. Other flags are left as
     * they are, and a null period or an empty list does nothing.
     */
    fun setSelectedPeriod(timePeriod: TimePeriod?){
       if (timePeriod != null && itemList.isNotEmpty()){
           for ( position in itemList.indices ){
               if (itemList[position].teamSlotId == timePeriod.teamSlotId){
                   itemList[position].setIsSelected(true)
                   notifyItemChanged(position)
                   return
               }
           }
       }
    }

    inner class ViewHolder(val binding: RowPeriodTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is captured at bind time, so the click handler indexes itemList by the position
         * the row had when it was last bound.
         */
        fun bind(record:TimePeriod,position: Int) {
            binding.timePeriod = record
            binding.executePendingBindings()

            binding.periodTextView.setOnClickListener {
                // Flags are cleared on the model objects themselves; only the tapped row is
                // explicitly notified afterwards.
                itemList.forEach {
                    if (it.isSelected.get()){
                        it.setIsSelected(false)
                    }
                }
                itemList[position].setIsSelected(true)
                notifyItemChanged(position)
                listener.onClick(record, Actions.SELECT)
            }

        }


    }

}
