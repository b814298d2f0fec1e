/*
 * Drives the attachment pickers through a host fragment and through a Compose launcher. Permission
 * requests and started activities are answered by hand through Robolectric shadows. A
 * ContentProvider under the authority files.test gives shared URIs a MIME type taken from their
 * extension, which is what a picked file is checked against. Each launch adds at most one
 * AttachResult, and the final assertions check the order of the outcomes.
 */
package com.soltalin.ui.picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.content.ContentProvider
import android.content.ContentValues
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.soltalin.ui.UiTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PickerTest : UiTest() {
    class Host : Fragment() {
        val results = mutableListOf<AttachResult>()
        val images = attachmentContract(allowedTypes = AttachmentContract.image) { results += it }
    }

    /** Files another app shares, typed by their extension. */
    class Files : ContentProvider() {
        /**
         * A path ending in .jpg is image/jpeg and anything else is application/pdf, so bill.pdf
         * below falls outside the image types.
         */
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".jpg")) "image/jpeg" else "application/pdf"
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun shared(name: String): Uri {
        // Registers the provider again on each call, so a URI made here resolves within the
        // current test.
        Robolectric.setupContentProvider(Files::class.java, "files.test")
        return Uri.parse("content://files.test/$name")
    }

    @Test
    fun theAttachmentContractTakesAPhotoOrAFileOfAnAllowedType() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val photo = shared("front.jpg")

        host.images.launch(photo, "front")
        val denied = shadowOf(activity).lastRequestedPermission
        // -1 is PERMISSION_DENIED, so the camera request is refused and the first result lists
        // CAMERA as denied.
        activity.onRequestPermissionsResult(denied.requestCode, denied.requestedPermissions, intArrayOf(-1))

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        host.images.launch(photo, "front")
        idleFor(100)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // An OK result with no data is taken as the photo written to the launch's URI, which gives
        // Success with the tag front.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)

        host.images.launch(photo, "back")
        idleFor(100)
        val picked = shadowOf(activity).nextStartedActivityForResult.intent
        // The returned URI resolves to application/pdf, which the image-only contract rejects as
        // NotAllowedType.
        shadowOf(activity).receiveResult(picked, Activity.RESULT_OK, Intent().setData(shared("bill.pdf")))

        host.images.launch(photo, "back")
        idleFor(100)
        // A cancelled pick adds nothing, as the final list of three results shows.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        assertEquals(listOf(
            AttachResult.Failure.PermissionDenied(listOf(Manifest.permission.CAMERA)),
            AttachResult.Success(photo, "front"),
            AttachResult.Failure.NotAllowedType,
        ), host.results)
    }

    @Test
    fun theComposeLauncherTakesAPictureOnceTheCameraIsAllowed() {
        val results = mutableListOf<AttachResult>()
        lateinit var launcher: ActivityLauncher
        val activity = show { launcher = rememberTakePictureLauncher { results += it } }
        val photo = shared("room.jpg")
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        launcher.launch(photo)
        idleFor(100)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)

        // The Compose launcher is launched without a tag, so the success carries null.
        assertEquals(listOf(AttachResult.Success(photo, null)), results)
    }
}
