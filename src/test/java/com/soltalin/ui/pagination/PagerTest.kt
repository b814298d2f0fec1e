/*
 * Drives the pager with an in-memory loader that serves five names, two per page. The loader
 * records each page it is asked for and can fail a chosen page once. A collector on an unconfined
 * scope stores each emitted PagingData in shown, so every load has landed before the next line
 * runs. The tests cover refresh and append up to the last page, how a failed page keeps the list
 * and is asked again, and how a cache-backed store lets a new pager start from the kept pages
 * until the entry expires.
 */
package com.soltalin.ui.pagination

import com.soltalin.AppTest
import com.soltalin.ui.cache.Cache
import com.soltalin.ui.cache.CacheKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class PagerTest : AppTest() {
    private data object Names : CacheKey<List<String>>

    /** Five names served two per page; a page in [failing] fails once. */
    private val names = listOf("Amal", "Badr", "Dana", "Fahd", "Huda")
    /**
     * A page listed here fails only on its next request, because load removes it as it fails.
     */
    private val failing = mutableSetOf<Int>()
    private val asked = mutableListOf<Int>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var shown: PagingData<String>
    private val errors = mutableListOf<String?>()

    private fun load(page: Int): PageLoadResult<String> {
        asked += page
        if (failing.remove(page)) return PageLoadResult.Error(IOException("page $page failed"))
        /**
         * Pages count from 1. Page 3 starts at index 4 and takes one name, and it is the last page
         * because 4 + 2 reaches the five names, so its next key is null.
         */
        val from = (page - 1) * 2
        val last = from + 2 >= names.size
        return PageLoadResult.Success(names.subList(from, minOf(from + 2, names.size)), if (last) null else page + 1)
    }

    private fun collect(pager: Pager<String>) {
        // onError gathers failure messages apart from the data; shown still reports failures
        // through its loadState.
        scope.launch { pager.flow.onError { errors += it.message }.collect { shown = it } }
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun refreshLoadsTheFirstPageAndAppendGoesOnUntilTheLastPage() {
        collect(Pager(scope, ::load))
        assertEquals(listOf("Amal", "Badr"), shown.items)
        assertEquals(PageLoadState.Refresh.Idle, shown.loadState)

        shown.onAppend()
        shown.onAppend()
        assertEquals(names, shown.items)
        assertEquals(PageLoadState.Append.Idle, shown.loadState)

        shown.onAppend() // the last page had no next page: nothing more is asked
        assertEquals(listOf(1, 2, 3), asked)

        shown.onRefresh()
        assertEquals(listOf("Amal", "Badr"), shown.items)
        // Refresh asks for page 1 again and replaces the list with it instead of adding to it.
        assertEquals(listOf(1, 2, 3, 1), asked)
    }

    @Test
    fun aFailedPageKeepsTheListAndIsAskedAgain() {
        failing += 1
        collect(Pager(scope, ::load))
        assertTrue(shown.loadState is PageLoadState.Refresh.Error)
        assertEquals(emptyList<String>(), shown.items)
        shown.onAppend() // nothing to append before a first page
        assertEquals(listOf(1), asked)

        shown.onRefresh()
        failing += 2
        // With page 2 set to fail, the failed append keeps the two names already loaded.
        shown.onAppend()
        assertEquals("page 2 failed", (shown.loadState as PageLoadState.Append.Error).error.message)
        assertEquals(listOf("Amal", "Badr"), shown.items)

        // Asking for the same page again succeeds, because its one failure has been used up.
        shown.onAppend()
        assertEquals(listOf("Amal", "Badr", "Dana", "Fahd"), shown.items)
        // Page 1 is asked twice (failed, then refreshed), and so is page 2 (failed, then retried).
        assertEquals(listOf(1, 1, 2, 2), asked)
        // Each failure reaches onError once: the first from a refresh, the second from an append.
        assertEquals(listOf("page 1 failed", "page 2 failed"), errors)
    }

    @Test
    fun pagesKeptInTheCacheAreShownAsLoadedAndPagedOnUntilTheyExpire() {
        val cache = Cache()
        collect(Pager(scope, ::load, CachePagingStore(cache, Names)))
        shown.onAppend()
        // As pages load, the store writes the items gathered so far to the cache under the key.
        assertEquals(listOf("Amal", "Badr", "Dana", "Fahd"), cache[Names])
        scope.cancel()

        val again = CoroutineScope(Dispatchers.Unconfined)
        again.launch { Pager(again, ::load, CachePagingStore(cache, Names)).flow.collect { shown = it } }
        // A new pager on the same cache starts with the kept list and an idle refresh state,
        // without asking for any page.
        assertEquals(listOf("Amal", "Badr", "Dana", "Fahd"), shown.items)
        assertEquals(PageLoadState.Refresh.Idle, shown.loadState)
        shown.onAppend() // the next page was kept with the cache
        assertEquals(names, shown.items)
        // Only page 3 is asked for after the restart, taken from the next key that was kept with
        // the cache.
        assertEquals(listOf(1, 2, 3), asked)
        again.cancel()

        // After expire, a new pager asks for page 1 again and shows only that page, even though
        // the expired entry still holds the old list.
        cache.expire(Names)
        val later = CoroutineScope(Dispatchers.Unconfined)
        later.launch { Pager(later, ::load, CachePagingStore(cache, Names)).flow.collect { shown = it } }
        assertEquals(listOf("Amal", "Badr"), shown.items)
        assertEquals(listOf(1, 2, 3, 1), asked)
        later.cancel()
    }
}
