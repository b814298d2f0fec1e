// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.style.component.base

import com.checkout.frames.model.Padding

/** color is ARGB. */
data class ContainerStyle(val color: Long = 0x00000000, val padding: Padding = Padding())
