package com.soltalin.ui.pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

fun <T, R> PagingData<T>.map(transform: (T) -> R) = PagingData<R>(
    items.map { transform(it) },
    empty,
    loadState,
    onRefresh,
    onAppend,
)

/**
 * Binds [LazyListState] to a [PagingData]: calls [PagingData.onAppend] when the last item
 * of the list becomes visible.
 *
 * Skips requesting when the load state is [PageLoadState.Append.Error].
 */
@Composable
fun LazyListState.Bind(
    data: PagingData<*>,
) {
    // Keyed on data, so each new snapshot restarts collection with its own loadState and
    // callbacks.
    LaunchedEffect(data) {
        snapshotFlow { layoutInfo }
            .collect { layoutInfo ->
                val totalItems = layoutInfo.totalItemsCount
                val lastVisibleIndex =
                    layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@collect
                // Fires on every layout change while the last item shows, so onAppend may be
                // called repeatedly.
                if (lastVisibleIndex == totalItems - 1 &&
                    data.loadState !is PageLoadState.Append.Error
                ) {
                    data.onAppend()
                }
            }
    }
}
