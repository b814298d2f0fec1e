package com.soltalin.base.views.dialog.support

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Same corners as the support buttons' own shape, 12 percent of the smaller side.
 */
val DefaultRoundShape = RoundedCornerShape(12)
