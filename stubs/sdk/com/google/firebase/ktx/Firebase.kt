// Stand-in for Firebase KTX (not served here): the receiver object of the Firebase Kotlin extensions.
package com.google.firebase.ktx

object Firebase
