/*
 * Adds operators to a flow of paging data: one holds the latest value in a StateFlow tied to a
 * scope, the others pass a load error's throwable to a callback and let every value through
 * unchanged.
 */
@file:JvmName("PagerKt")

package com.soltalin.ui.pagination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * With the default Lazily, collection starts at the first subscriber and lasts as long as the
 * scope; until the first value arrives, subscribers see initialValue.
 */
fun <T> Flow<PagingData<T>>.cacheIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Lazily,
    initialValue: PagingData<T> = PagingData()
): StateFlow<PagingData<T>> {
    return this.stateIn(
        scope = scope,
        started = started,
        initialValue = initialValue
    )
}

fun <T> Flow<PagingData<T>>.onRefreshError(
    action: (Throwable) -> Unit
) = onEach { data ->
        (data.loadState as? PageLoadState.Refresh.Error)?.let { error ->
            action(error.error)
        }
    }

fun <T> Flow<PagingData<T>>.onAppendError(
    action: (Throwable) -> Unit
) = onEach { data ->
        (data.loadState as? PageLoadState.Append.Error)?.let { error ->
            action(error.error)
        }
    }

/**
 * Refresh is checked first, and a matched let yields Unit rather than null, so the append check
 * runs only when there is no refresh error: action runs at most once per value.
 */
fun <T> Flow<PagingData<T>>.onError(
    action: (Throwable) -> Unit
) = onEach { data ->
        (data.loadState as? PageLoadState.Refresh.Error)?.let { error ->
            action(error.error)
        } ?: (data.loadState as? PageLoadState.Append.Error)?.let { error ->
            action(error.error)
        }
    }
