/*
 * Enum with two constants, SHOW_PROGRESS and HIDE_PROGRESS, and no other state.
 */
package com.soltalin.base.remote.model.general.entity

enum class Event {
    SHOW_PROGRESS,
    HIDE_PROGRESS
}
