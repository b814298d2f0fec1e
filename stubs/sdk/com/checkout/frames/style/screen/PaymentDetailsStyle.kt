// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.screen

import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle

data class PaymentDetailsStyle(
    val header: ScreenHeaderStyle = ScreenHeaderStyle(),
    val container: ContainerStyle = ContainerStyle(),
)
