/*
 * Shrinks an image behind a content Uri to JPEG bytes, and decodes such bytes back to a Bitmap.
 * compressImage opens the Uri twice. The first pass reads only the size, and the second decodes
 * with a power-of-two sample size. It then scales the result exactly and compresses it.
 */
package com.soltalin.base.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks picked images before they are sent.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1024;

    /**
     * Reads the image at uri, scales it so its longer side is at most 1024 px and returns it as
     * JPEG (quality 80). Throws when the image can't be read.
     */
    public static byte[] compressImage(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving still leaves the longer side at least
        // 1024. A 4000x3000 image stops at 2, because 4000/4 = 1000 is too small, so it decodes at
        // about 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE)
            options.inSampleSize *= 2;
        Bitmap bitmap;
        // A fresh stream is needed because the bounds pass used up the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Can't decode image " + uri);
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            // For 2000x1500 the scale is 1024/2000 = 0.512, which gives 1024x768.
            float scale = (float) MAX_SIDE / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /**
     * Returns null when the bytes do not decode as an image; a null array throws on bytes.length.
     */
    public static Bitmap getBitmapFromByte(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
