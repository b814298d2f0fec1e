// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.frames.model.font

enum class FontWeight { Bold }
