/*
 * Stores a list of image key strings as one JSON array in its own preferences file, apart from the
 * main session file. A lazily created single instance keeps the preferences of the first context
 * passed; later contexts are ignored.
 */
package com.soltalin.base.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ImageSession extends SessionConstant {

    private final SharedPreferences preferences;

    private static ImageSession session;


    private ImageSession(Context context) {
        preferences = context.getSharedPreferences("ImagesPreferences", Context.MODE_PRIVATE);
    }

    public static ImageSession getInstance(final Context context) {
        if (session == null) {
            session = new ImageSession(context);
        }
        return session;
    }


    public void setImages(List<String> imageKeys) {
        String json = new Gson().toJson(imageKeys);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Images", json);
        editor.apply();
    }

    /**
     * Appends by reading, extending and rewriting the whole list; duplicates are kept.
     */
    public void setImages(String imageKey) {
        List<String> images = getImages();
        images.add(imageKey);
        setImages(images);
    }

    public List<String> getImages() {
        // The "[]" default makes Gson return an empty list rather than null when nothing is
        // stored.
        String images = preferences.getString("Images", "[]");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(images, type);
    }

}
