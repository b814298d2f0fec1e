/*
 * Holds one multi-visit option's id, maid count, weekly visits and minimum visits, and is
 * Serializable.
 */
package com.soltalin.maids.timeslot.multivisit

import java.io.Serializable

data class MaidMultiVisitInfo(
    val optionId: Int,
    val numberOfMaids: Int,
    val visitsPerWeek: Int,
    val minVisits: Int
) : Serializable
