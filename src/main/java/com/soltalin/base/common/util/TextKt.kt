@file:JvmName("TextKt")

package com.soltalin.base.common.util

import android.content.Context

// Convert strings (char sequence) to the Text class.
fun String.asText(): Text = Text.Char(this)

// Convert resources to the Text class.
fun Int.asText(): Text = Text.Res(this)

// Decide what value to use based on the sealed class.
fun Text.value(context: Context): String {
    // Res resolves against the given context, so the locale in effect then applies.
    return when (this) {
        is Text.Char -> string
        is Text.Res -> context.getString(id)
    }
}
