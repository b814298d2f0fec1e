/*
 * Checks the MutableStateFlow helpers for DataState. Loading and error states keep the data of the
 * state before them. updateData replaces the data without leaving the error, and onError emits for
 * each Error value the flow holds.
 */
package com.soltalin.ui.result

import com.soltalin.AppTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class DataStateTest : AppTest() {
    @Test
    fun loadingAndErrorsKeepTheLastData() {
        val state = MutableStateFlow<DataState<List<String>>>(DataState.Loading())
        val errors = mutableListOf<String?>()
        // Unconfined runs the onError collector at once on this thread, so errors is filled before
        // each assertion without idling.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        state.onError { errors += it.message }.launchIn(scope)

        state.success(listOf("Amal"))
        state.loading()
        assertTrue(state.value.loading)
        assertEquals(listOf("Amal"), state.value.data)

        state.error(IOException("offline"))
        assertTrue(state.value is DataState.Error)
        assertEquals(listOf("Amal"), state.value.data)
        state.updateData(listOf("Amal", "Badr"))
        assertTrue(state.value is DataState.Error)
        assertEquals(listOf("Amal", "Badr"), state.value.data)
        // Two entries: one from error(), and one from the updated Error state that still holds the
        // same exception.
        assertEquals(listOf("offline", "offline"), errors)
        scope.cancel()
    }
}
