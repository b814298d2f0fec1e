package com.soltalin.ui.pagination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A class that manages paging data and handles loading pages of data.
 *
 * This class is responsible for:
 * - Loading pages of data from a data source
 * - Managing loading states (refresh and append)
 * - Storing loaded data in a paging store
 * - Providing a flow of paging data that can be observed by the UI
 *
 * @param T The type of items being paged
 */
class Pager<T>(
    /** The coroutine scope used for launching loading operations */
    private val scope: CoroutineScope,

    /**
     * The function that loads pages of data. Takes a page number and returns a [PageLoadResult].
     */
    private val load: suspend (Int) -> PageLoadResult<T>,

    /** The store where paging data is stored. Defaults to [DefaultPagingStore]. */
    private val store: PagingStore<T> = DefaultPagingStore(),
) {
    /** The current loading job, if any */
    private var job: Job? = null

    /** The next page number to load, or null if there are no more pages; kept with the store */
    private var nexPage: Int? by store::nextPage

    /** The internal state flow containing the current paging data */
    internal val data: MutableStateFlow<PagingData<T>> = MutableStateFlow(
        PagingData(
            onRefresh = this::refresh,
            onAppend = this::append
        )
    )

    /**
     * A flow that emits paging data. This is the main flow that should be
     * collected by the UI.
     */
    val flow: Flow<PagingData<T>> = merge(
        data,
        store.items.map { items -> data.value.copy(items = items) }
    ).onStart {
        // Loads page 1 only when the store's first emission is null or empty, so items already
        // held in the store are not fetched again when the flow is collected again: they show as
        // loaded.
        val items = store.items.firstOrNull()
        if (items.isNullOrEmpty()) refresh()
        else data.update { it.copy(items = items, loadState = PageLoadState.Refresh.Idle) }
    }.distinctUntilChanged()

    /**
     * Refreshes the paging data by loading the first page and replacing all existing data.
     * Any existing loading job is cancelled first.
     */
    fun refresh() {
        // Cancels any running load, including an append, so a page from the old list cannot be
        // added after the reset.
        job?.cancel()

        job = scope.launch {
            data.update { it.copy(loadState = PageLoadState.Refresh.Loading) }

            // Pages are numbered from 1, and refresh always starts over at the first page.
            when (val result = load(1)) {
                is PageLoadResult.Success -> {
                    data.update {
                        it.copy(
                            items = result.data,
                            empty = result.data.isEmpty(),
                            loadState = PageLoadState.Refresh.Idle
                        )
                    }

                    // The store emits these items again through the second branch of the merge,
                    // where they are combined with the latest loading state.
                    store.replace(
                        items = result.data
                    )

                    // A null next page makes later append calls do nothing until a refresh sets a
                    // page again.
                    nexPage = result.nextPage
                }

                is PageLoadResult.Error -> {
                    data.update {
                        it.copy(
                            loadState = PageLoadState.Refresh.Error(result.throwable)
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends the next page of data to the existing items if there is a next page available
     * and no other loading operation is in progress.
     */
    fun append() {
        // Nothing to load before the first successful refresh or after the last page.
        val page = nexPage ?: return

        // Repeated calls while a load is running are ignored, so a loading page is not cancelled
        // and requested again.
        if (data.value.loadState is PageLoadState.Refresh.Loading ||
            data.value.loadState is PageLoadState.Append.Loading
        ) return

        job?.cancel()

        job = scope.launch {
            data.update { it.copy(loadState = PageLoadState.Append.Loading) }

            when (val result = load(page)) {
                is PageLoadResult.Success -> {
                    data.update {
                        it.copy(
                            items = it.items + result.data,
                            loadState = PageLoadState.Append.Idle
                        )
                    }

                    store.append(result.data)

                    // Set only on success; after an error the same page is loaded again on the
                    // next append.
                    nexPage = result.nextPage
                }

                is PageLoadResult.Error -> {
                    data.update {
                        it.copy(
                            loadState = PageLoadState.Append.Error(result.throwable)
                        )
                    }
                }
            }
        }
    }
}
