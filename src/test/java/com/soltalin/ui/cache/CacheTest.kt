/*
 * Checks an entry's states: invalid before any save, valid after one, and invalid again after
 * expire while it still returns its last value, until a new save or clear.
 */
package com.soltalin.ui.cache

import com.soltalin.AppTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheTest : AppTest() {
    private data class Profile(val id: Int) : CacheKey<String>

    @Test
    fun anExpiredEntryKeepsItsDataUntilSavedAgainOrCleared() {
        val cache = Cache()
        val seen = mutableListOf<String>()
        /**
         * Dispatchers.Unconfined runs the collector at once on the calling thread, so each save
         * has been collected before the next line runs.
         */
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { cache.flow(Profile(1)).collect { seen += it } }
        assertTrue(cache.getEntry(Profile(1)).invalid())

        cache.save(Profile(1), "Amal")
        cache.save(Profile(2), "Badr")
        assertTrue(cache.getEntry(Profile(1)).valid())

        cache.expire(Profile(1))
        assertTrue(cache.getEntry(Profile(1)).invalid())
        assertFalse(cache.getEntry(Profile(1)).valid())
        assertEquals("Amal", cache[Profile(1)])
        assertTrue(cache.getEntry(Profile(2)).valid())

        cache.save(Profile(1), "Amal A.")
        assertTrue(cache.getEntry(Profile(1)).valid())

        cache.clear(Profile(1))
        assertNull(cache[Profile(1)])
        assertEquals("Badr", cache[Profile(2)])
        /**
         * Only the first key's two saves reach this list; expire, the other key's save and the
         * clear add nothing to it.
         */
        assertEquals(listOf("Amal", "Amal A."), seen)
        scope.cancel()
    }
}
