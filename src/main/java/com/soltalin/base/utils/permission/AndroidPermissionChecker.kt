/*
 * Answers permission queries against the real Android runtime, checking each requested permission
 * through ContextCompat with the application context injected by Hilt.
 */
package com.soltalin.base.utils.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AndroidPermissionChecker @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : PermissionChecker {
    override fun hasPermissions(vararg permissions: String): Boolean {
        // If no permissions are passed, all returns true.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
