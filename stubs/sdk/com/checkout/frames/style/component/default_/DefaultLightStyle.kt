// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.component.default_

import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.ScreenHeaderStyle

object DefaultLightStyle {
    fun screenHeader(
        backIconSize: Int,
        headerTitle: Int,
        headerTitleIcon: Int,
        headerTitleFontWeight: FontWeight,
        headerTitleColor: Long,
    ) = ScreenHeaderStyle(
        titleTextId = headerTitle,
        titleColor = headerTitleColor,
        titleFontWeight = headerTitleFontWeight,
        backIconId = headerTitleIcon,
        backIconSize = backIconSize,
    )
}
