/*
 * Holds image state for an incoming chat message the same way, accepting the url only when
 * URLUtil.isValidUrl approves it.
 */
package com.soltalin.support.chat;

import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;

public class TheirMessageItemVM {
    
    public ObservableField<String>  imageUriValue = new ObservableField<>();
    public ObservableBoolean        isImageMsg = new ObservableBoolean(false);
    
    public TheirMessageItemVM(String image) {
        if(URLUtil.isValidUrl(image)){
            imageUriValue.set(image);
            isImageMsg.set(true);
        }else
            isImageMsg.set(false);
    }
    
    public void setImageUri(String uri) {
        imageUriValue.set(uri);
    }
    
    /**
     * Applies to any ImageView whose layout binds the imageUri attribute, handing the url to
     * Glide, which loads it asynchronously into the view.
     */
    @BindingAdapter("imageUri")
    public static void loadImage(ImageView view, String uri) {
        Glide.with(view.getContext()).load(uri).into(view);
    }
}
