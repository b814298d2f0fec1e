// Stand-in for checkout.com Frames Android, not served here (a billing service); it answers declined.
package com.checkout.threedsecure.model

sealed class ThreeDSResult {
    object Success : ThreeDSResult()

    object Failure : ThreeDSResult()

    class Error(val error: Throwable) : ThreeDSResult()
}
