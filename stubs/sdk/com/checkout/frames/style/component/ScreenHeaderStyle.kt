// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.component

import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.base.ContainerStyle

/** The form's title bar; titleColor is ARGB. */
data class ScreenHeaderStyle(
    val titleTextId: Int? = null,
    val titleColor: Long = 0xFF000000,
    val titleFontWeight: FontWeight? = null,
    val backIconId: Int? = null,
    val backIconSize: Int? = null,
    val container: ContainerStyle = ContainerStyle(),
)
