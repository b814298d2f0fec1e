/*
 * Keeps a next-review timestamp in AppSession preferences under "NextReviewInMillis".
 * saveNextReviewInDays writes a future time, and canReview compares it with the current time in
 * whole days.
 */
@file:JvmName("ServiceCartDoneFragmentKt")

package com.soltalin.service.cart.done

import com.soltalin.base.common.preference.AppSession
import java.util.concurrent.TimeUnit

fun AppSession.saveNextReviewInDays(skipDays: Long) {
    // For example, 30 days adds 30 × 86,400,000 = 2,592,000,000 ms to the current time.
    val result = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(skipDays)
    val editor = preferences.edit()
    editor.putLong("NextReviewInMillis", result)
    editor.apply()
}

// True once the stored next-review day has been reached.
fun AppSession.canReview(): Boolean {
    val nextReviewInMillis = preferences.getLong("NextReviewInMillis", 0)
    val nextReviewInMillisUnit = TimeUnit.MILLISECONDS.toDays(nextReviewInMillis)
    val currentDay = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())

    // Both times are whole days since the epoch. A stored day equal to today gives 0, which
    // returns true; tomorrow gives 1, which returns false. An absent key reads as 0, so it returns
    // true.
    return nextReviewInMillisUnit - currentDay < 1
}
