package com.soltalin.common.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;

import androidx.core.content.FileProvider;

import com.soltalin.R;
import com.soltalin.databinding.DialogCameraGalleryBinding;

import java.io.File;
import java.io.IOException;

/**
 * Lets the user pick a camera photo or a gallery image for the given activity. The result comes
 * back to the activity's onActivityResult: REQUEST_CAMERA with the photo written to
 * getCapturedImagePath(), or SELECT_FILE with the image's Uri as the result data.
 */
public class GeneralImagePicker {

    public static final int REQUEST_CAMERA = 2;
    public static final int SELECT_FILE = 3;
    /**
     * Must match the FileProvider authority declared in the manifest.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private final Activity activity;
    private String capturedImagePath;

    public GeneralImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Offers the camera and the gallery; either choice closes the dialog.
     */
    public void showImageDialog() {
        Dialog dialog = new Dialog(activity);
        DialogCameraGalleryBinding binding = DialogCameraGalleryBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        binding.cameraLayout.setOnClickListener(v -> {
            dialog.dismiss();
            openCamera();
        });
        binding.galleryLayout.setOnClickListener(v -> {
            dialog.dismiss();
            openGallery();
        });
        dialog.show();
    }

    /**
     * The camera writes the full-size photo to a new file in the app's pictures folder, shared
     * with the camera app through the FileProvider.
     */
    public void openCamera() {
        try {
            File image = createImageFile();
            Uri outputUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + FILE_PROVIDER_SUFFIX, image);
            capturedImagePath = image.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.select_image)), SELECT_FILE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Path of the file the last openCamera asked the camera to write; null before that.
     */
    public String getCapturedImagePath() {
        return capturedImagePath;
    }

    private File createImageFile() throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(activity.getCacheDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        return File.createTempFile("Img_" + System.currentTimeMillis(), ".jpg", dir);
    }
}
