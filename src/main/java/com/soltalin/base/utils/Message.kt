/*
 * Text shown to the user, flagged as positive (success) or not (error).
 */
package com.soltalin.base.utils

import com.soltalin.base.common.util.Text

data class Message(
    val text: Text,
    val isPositive: Boolean,
)
