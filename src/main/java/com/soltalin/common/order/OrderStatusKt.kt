/*
 * Top-level helpers, exposed to Java as OrderStatusKt, that return ordered lists of string
 * resources for status steps and map status codes to 1-based positions in those lists. The B2B
 * constants repeat the values of those in OrderStatus at file level.
 */
@file:JvmName("OrderStatusKt")

package com.soltalin.common.order

import com.soltalin.R

const val B2B_SOUQ_Pending = 0
const val B2B_SOUQ_Requested = 1
const val B2B_SOUQ_Confirm = 2
const val B2B_SOUQ_OnTheWay = 3
const val B2B_SOUQ_InProgress = 4
const val B2B_SOUQ_Completed = 5
const val B2B_SOUQ_Cancelled = 6


fun listTickets(): List<Int> {
    return listOf(
        R.string.order_received,
        R.string.order_confirm,
        R.string.sp_on_the_way,
        R.string.order_in_progress,
        R.string.order_complete
    )
}

fun installOrderStatusName(): List<Int> {
    return listOf(
        R.string.requested,
        R.string.confirmed,
        R.string.sp_on_the_way,
        R.string.in_progress,
        R.string.completed,
        R.string.canceled
    )
}

fun installStatusOrder(orderStatus: Int): Int {
    // 1-based position of the status in installOrderStatusName()
    return when (orderStatus) {
        B2B_SOUQ_Pending,
        B2B_SOUQ_Requested -> 1
        B2B_SOUQ_Confirm -> 2
        B2B_SOUQ_OnTheWay -> 3
        B2B_SOUQ_InProgress -> 4
        B2B_SOUQ_Completed -> 5
        else -> 6
    }
}

/**
 * Maps service codes to positions matching the order of listTickets(): 0 gives 1, 2 gives 2,
 * OnTheWay (6) gives 3, InProgress (1) gives 4 and 3 gives 5. Canceled codes 4 and 5 give 6, and
 * anything else gives 7, both beyond the five entries.
 */
fun statusOrder(orderStatus: Int): Int {
    return when (orderStatus) {
        0 -> 1
        1 -> 4
        2 -> 2
        6 -> 3
        3 -> 5
        4, 5 -> 6
        else -> 7
    }
}
