/*
 * Holds typed references to a camera LinearLayout and a gallery LinearLayout inside the
 * dialog_camera_gallery layout, plus its LinearLayout root. inflate builds the view tree and hands
 * its root to bind. bind looks up both children by id and throws an exception naming the first one
 * it cannot find.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.R;

public final class DialogCameraGalleryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final LinearLayout galleryLayout;

    private DialogCameraGalleryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cameraLayout, @NonNull LinearLayout galleryLayout) {
        this.rootView = rootView;
        this.cameraLayout = cameraLayout;
        this.galleryLayout = galleryLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root as the
        // returned view. parent must be non-null when attachToParent is true, or the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_camera_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraGalleryBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the id of the view
        // that was missing.
        missingId: {
            id = R.id.camera_layout;
            LinearLayout cameraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cameraLayout == null) {
                break missingId;
            }

            id = R.id.gallery_layout;
            LinearLayout galleryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (galleryLayout == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new DialogCameraGalleryBinding((LinearLayout) rootView, cameraLayout,
                    galleryLayout);
        }
        // getResourceName gives the full resource name of the missing id for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
