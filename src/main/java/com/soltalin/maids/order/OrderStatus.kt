/*
 * Turns an order status code from 0 to 7 into a label and a text color on a TextView. The color
 * constants are ARGB ints passed straight to setTextColor.
 */
package com.soltalin.maids.order

import android.widget.TextView
import com.soltalin.maids.R

object OrderStatus {

    const val Request = 0

    const val InProgress = 1

    const val Confirm = 2

    const val Completed = 3

    const val Cancelled = 4

    /**
     * This code is shown exactly like Cancelled.
     */
    const val Cancelled1 = 5

    const val OnTheWay = 6

    const val VisitFee = 7

    const val PrimaryColor = -0xec480c

    const val RedColor = -0x15cca2

    const val GreenColor = -0xbd34af

    const val OrangeColor = -0x6800

    const val YellowColor = -0x14c5


    /**
     * A status outside 0 to 7 matches no branch and leaves the TextView's earlier text and color
     * unchanged, which a recycled view would keep.
     */
    fun viewStatusOrderWithColor(txtStatus: TextView, status: Int) {
        when (status) {
            Request -> {
                txtStatus.setText(R.string.order_received)
                txtStatus.setTextColor(PrimaryColor)
            }
            InProgress -> {
                txtStatus.setText(R.string.order_in_progress)
                txtStatus.setTextColor(YellowColor)
            }
            Confirm -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(OrangeColor)
            }
            Completed -> {
                txtStatus.setText(R.string.order_complete)
                txtStatus.setTextColor(GreenColor)
            }
            Cancelled, Cancelled1 -> {
                txtStatus.setText(R.string.canceled_order)
                txtStatus.setTextColor(RedColor)
            }
            // This shows order_visited in the same green as Completed.
            VisitFee -> {
                txtStatus.setText(R.string.order_visited)
                txtStatus.setTextColor(GreenColor)
            }
            // This reuses the order_confirm label, so it differs from Confirm only by its color.
            OnTheWay -> {
                txtStatus.setText(R.string.order_confirm)
                txtStatus.setTextColor(PrimaryColor)
            }
        }
    }
}
