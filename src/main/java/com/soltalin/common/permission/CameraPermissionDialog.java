package com.soltalin.common.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.soltalin.R;

/**
 * Shown when the camera or storage permission was refused: explains why it is needed and offers
 * the app's system settings page, where it can be granted. The settings page is opened for result
 * with REQUEST_APP_SETTINGS, so the activity can try the camera again when the user comes back.
 */
public class CameraPermissionDialog extends AlertDialog {

    public static final int REQUEST_APP_SETTINGS = 33;

    public CameraPermissionDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.camera_permission_msg));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.settings), (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, REQUEST_APP_SETTINGS);
        });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> dismiss());
    }
}
