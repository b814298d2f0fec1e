/*
 * Helpers that move a MutableStateFlow of DataState between states, carrying the current data into
 * Loading and Error by default, and that observe errors on any DataState flow.
 */
package com.soltalin.ui.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Runs [action] with the throwable of every error state passing through the flow
 */
fun <T> Flow<DataState<T>>.onError(action: (throwable: Throwable) -> Unit) = onEach {
    if (it is DataState.Error<T>) action(it.throwable)
}

fun <T> MutableStateFlow<DataState<T>>.success(data: T) {
    update { DataState.Success(data) }
}

/**
 * Defaulting to value.data keeps the last data while reloading; pass null to clear it.
 */
fun <T> MutableStateFlow<DataState<T>>.loading(data: T? = value.data) =
    update { DataState.Loading(data) }

fun <T> MutableStateFlow<DataState<T>>.error(throwable: Throwable, data: T? = value.data) =
    update { DataState.Error(throwable, data) }

/**
 * Replaces only the data, keeping the current state kind and, for Error, its throwable.
 */
fun <T> MutableStateFlow<DataState<T>>.updateData(data: T) =
    update {
        when (it) {
            is DataState.Success -> it.copy(data = data)
            is DataState.Loading -> it.copy(data = data)
            is DataState.Error -> it.copy(data = data)
        }
    }
