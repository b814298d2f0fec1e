/*
 * Renders an order's status steps as a timeline of connected rows: steps before the current one
 * are drawn as done, the current one as in progress and later ones as waiting. At construction,
 * findListSelected picks the last step whose isSelected is true, and initViewType stamps each
 * StatusData.viewType relative to it. bind then reads viewType to choose the icon and colours
 * through setUtil. The StatusData objects are changed in place, so the caller's list keeps the
 * assigned viewType.
 */
package com.soltalin.base.old

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltalin.base.R
import com.soltalin.base.common.config.getColors
import com.soltalin.base.common.util.visible
import com.soltalin.base.databinding.ItemOrderStatusBinding

class OrderStatusAdapter(
    private val statusList: List<StatusData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        findListSelected()
    }

    /**
     * The scan runs from the end, so the last selected step wins. Example: four steps with
     * isSelected at indices 1 and 2 give Done, Done, InProgress, Waiting. If no step is selected,
     * every viewType stays as it was.
     */
    private fun findListSelected() {
        for (index in statusList.size downTo 1) {
            if (statusList[index - 1].isSelected) {
                initViewType(index - 1)
                break
            }
        }
    }

    /**
     * Callable from outside to move the current step, but it does not notify the adapter, so the
     * caller must request a redraw.
     */
    fun initViewType(position: Int) {
        for (index in statusList.indices) {
            when {
                index < position -> statusList[index].viewType = StatusData.ViewTypes.Done
                index > position -> statusList[index].viewType = StatusData.ViewTypes.Waiting
                else -> statusList[index].viewType = StatusData.ViewTypes.InProgress
            }
        }
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = statusList[position]
        val itemViewHolder = holder as MainViewHolder
        itemViewHolder.bind(data = item, position)
    }

    inner class MainViewHolder(private val binding: ItemOrderStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StatusData, position: Int) {
            with(binding) {
                status = data
                executePendingBindings()
                // The first row hides its top connector and the last row its bottom one, so a
                // single-row list shows neither.
                lineTop.visible(position != 0)
                lineBottom.visible(position != statusList.size - 1)
                // The highlight follows each item's own isSelected flag, not the viewType, so
                // several rows can show it.
                backImageStatus.visible(data.isSelected)
                // A null viewType, for example when no step was selected, falls to the else branch
                // and is drawn like a waiting step.
                when (data.viewType) {
                    StatusData.ViewTypes.Done -> {
                        setUtil(
                            R.drawable.ic_baseline_check_circle_24,
                            R.color.green,
                            R.color.green,
                            R.color.green,
                            R.color.black
                        )
                    }
                    StatusData.ViewTypes.InProgress -> {
                        // The top line is green to join the done step above, and the bottom line
                        // is gray towards the waiting steps below.
                        setUtil(
                            R.drawable.ic_baseline_radio_button_checked,
                            R.color.colorPrimary,
                            R.color.green,
                            R.color.gray_300,
                            R.color.colorPrimary
                        )
                    }
                    else -> {
                        setUtil(
                            R.drawable.ic_baseline_radio_button_unchecked,
                            R.color.gray_300,
                            R.color.gray_300,
                            R.color.gray_300,
                            R.color.gray_300
                        )
                    }
                }

            }
        }

        /**
         * Every argument after icon is a colour resource ID resolved through getColors. The icon
         * colour is applied as a MULTIPLY colour filter on the image.
         */
        private fun setUtil(
            icon: Int,
            iconColor: Int,
            topLineColor: Int,
            bottomLineColor: Int,
            statusTextColor: Int,
        ) {
            val context = binding.imageStatus.context
            binding.imageStatus.setImageResource(icon)
            binding.imageStatus.setColorFilter(
                context.getColors(iconColor),
                PorterDuff.Mode.MULTIPLY
            )
            binding.lineTop.setBackgroundColor(context.getColors(topLineColor))
            binding.lineBottom.setBackgroundColor(context.getColors(bottomLineColor))
            binding.txtStatus.setTextColor(context.getColors(statusTextColor))
        }

    }

}
