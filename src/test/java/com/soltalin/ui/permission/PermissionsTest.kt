/*
 * Checks the permission helpers against Robolectric's list of granted permissions.
 * PermissionChecker counts a group as granted only when each permission in it is granted. A
 * PermissionContract held by a fragment answers each launch with one PermissionResult, which
 * carries the launch's id when granted. The second test answers the system request by hand, then
 * grants the whole group so that the next launch needs no request.
 */
package com.soltalin.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.soltalin.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PermissionsTest : AppTest() {
    class Host : Fragment() {
        val results = mutableListOf<PermissionResult>()
        /**
         * Built while the fragment is constructed, before it is added to an activity. It appends
         * each result it delivers to results, in order.
         */
        val location = PermissionContract(this, Permissions.location) { results += it }
    }

    /**
     * A getter, so each use reads the shadow of the current test's application.
     */
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    @Test
    fun theCheckerNeedsEveryPermissionOfAGroup() {
        val checker = PermissionChecker(ApplicationProvider.getApplicationContext())
        app.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertFalse(checker.hasLocationPermission())
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        assertTrue(checker.hasLocationPermission())
        assertTrue(checker.hasPermissionToTakePicture())
        assertFalse(checker.hasPermissionToSendNotification())
    }

    @Test
    fun aRequestAnswersWithItsIdWhenGrantedAndDeniedOtherwise() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        host.location.launch("pick-address")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Permissions.location.toList(), request.requestedPermissions.toList())
        // Only the first of the two location permissions is granted, so the group counts as denied
        // and the first result is Denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))

        app.grantPermissions(*Permissions.location)
        host.location.launch("pick-address")
        idleFor(100) // a request already granted is answered from the main looper
        assertEquals(listOf(PermissionResult.Denied, PermissionResult.Granted("pick-address")), host.results)
    }
}
