/*
 * Holds one Compose lambda that draws the location_name string in grey as a Text, and every use of
 * lambda1 gets that same stored instance.
 */
package com.soltalin.base.views.location

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.soltalin.base.R

internal object ComposableSingletons {
  internal object LocationDetailsFragmentKt {
    internal val lambda1: @Composable () -> Unit = {
      Text(text = stringResource(id = R.string.location_name), color = Color.Gray)
    }
  }
}
