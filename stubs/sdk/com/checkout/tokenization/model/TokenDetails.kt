// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.tokenization.model

class TokenDetails(val token: String)
