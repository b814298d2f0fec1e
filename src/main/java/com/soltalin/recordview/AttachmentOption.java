package com.soltalin.recordview;

/**
 * The kinds of attachment a chat message can take besides voice, as offered by the image picker:
 * a new photo from the camera or an existing image from the gallery.
 */
public enum AttachmentOption {
    CAMERA, GALLERY
}
