/*
 * Sets a TextView's label and text colour from an integer order status. A single companion
 * function matches the status against seven private codes and writes both a string resource and a
 * packed colour int. Any code outside 0 to 6 leaves the view's existing text and colour unchanged.
 */
package com.soltalin.souq.order

import android.widget.TextView
import com.soltalin.souq.R

class SouqOrderStatus {

    companion object {
        private const val Pending = 0
        private const val Requested = 1
        private const val Confirm = 2
        private const val OnTheWay = 3
        private const val InProgress = 4
        private const val Completed = 5
        private const val Cancelled = 6

        /**
         * Packed ARGB ints are written as negative hex literals so they fit in an Int and can be
         * passed straight to setTextColor.
         */
        private const val GreenColor = -0xbd34af
        private const val OrangeColor = -0x6800
        private const val PrimaryColor = -0xec480c
        private const val BlueColor = -0xe6892e
        private const val PurpleColor = -0x7bbb79
        private const val RedColor = -0x15cca2
        private const val YellowColor = -0x14c5

        /**
         * Callers pass the raw status code. The view is updated in place and nothing is returned.
         */
        fun viewStatusSouqOrderWithColor(txtStatus: TextView, status: Int) {
            when (status) {
                // OnTheWay reuses the confirmed label and differs from Confirm only by its blue
                // colour.
                OnTheWay -> {
                    txtStatus.setText(R.string.order_confirm)
                    txtStatus.setTextColor(BlueColor)
                }

                Cancelled -> {
                    txtStatus.setText(R.string.canceled_order)
                    txtStatus.setTextColor(RedColor)
                }

                Confirm -> {
                    txtStatus.setText(R.string.order_confirm)
                    txtStatus.setTextColor(OrangeColor)
                }

                InProgress -> {
                    txtStatus.setText(R.string.order_in_progress)
                    txtStatus.setTextColor(OrangeColor)
                }

                Completed -> {
                    txtStatus.setText(R.string.order_complete)
                    txtStatus.setTextColor(GreenColor)
                }

                Requested -> {
                    txtStatus.setText(R.string.orderd_product_2)
                    txtStatus.setTextColor(PrimaryColor)
                }

                Pending -> {
                    txtStatus.setText(R.string.order_received)
                    txtStatus.setTextColor(PurpleColor)
                }
            }
        }
    }
}
