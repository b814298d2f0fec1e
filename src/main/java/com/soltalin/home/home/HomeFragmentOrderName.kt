/*
 * Composable lambda value that shows a MainServiceOrder's name as a Material 3 Text.
 */
package com.soltalin.home.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.soltalin.base.old_remote.model.service.entity.MainServiceOrder

val homeFragmentOrderName: @Composable (MainServiceOrder) -> Unit = {
    Text(
    text = it.name,
)}
