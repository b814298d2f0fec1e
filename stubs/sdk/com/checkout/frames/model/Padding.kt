// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.model

data class Padding(val start: Int = 0, val end: Int = 0)
