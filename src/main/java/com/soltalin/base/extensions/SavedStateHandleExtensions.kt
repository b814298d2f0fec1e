package com.soltalin.base.extensions

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Creates a state flow that starts with the value saved under [key], or [initialValue] when none is saved,
 * and writes every value it takes back into this handle under [key].
 */
fun <T> SavedStateHandle.getMutableStateFlow(
    scope: CoroutineScope,
    key: String,
    initialValue: T
) = MutableStateFlow(get<T>(key) ?: initialValue).apply {
    // The first value collected is the starting one, so it is written back at once. Writing stops
    // when scope is cancelled.
    scope.launch {
        collect {
            this@getMutableStateFlow[key] = it
        }
    }
}
