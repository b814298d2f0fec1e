/*
 * Shared 150 by 200 dp box for image and location message thumbnails.
 */
package com.soltalin.ui.chat

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

val mediaSize = DpSize(width = 150.dp, height = 200.dp)
