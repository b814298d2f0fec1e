package com.soltalin.common.permission;

import com.soltalin.common.utility.GeneralImagePicker;

/**
 * Told once the camera and storage permissions are all granted, with a picker ready to open.
 */
public interface CameraPermissionCallBack {
    void onCameraPermissionCallBack(GeneralImagePicker imagePicker);
}
