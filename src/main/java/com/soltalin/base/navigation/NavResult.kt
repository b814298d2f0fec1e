package com.soltalin.base.navigation

import android.os.Parcelable

/**
 * Result that can be sent back to an earlier destination when navigating back.
 */
interface NavResult : Parcelable
