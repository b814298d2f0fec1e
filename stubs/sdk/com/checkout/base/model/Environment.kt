// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.base.model

enum class Environment { PRODUCTION, SANDBOX }
