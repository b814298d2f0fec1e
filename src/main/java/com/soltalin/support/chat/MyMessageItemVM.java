/*
 * Holds the image state of an outgoing chat message for data binding: the constructor marks it as
 * an image message only when the given url passes URLUtil.isValidUrl, otherwise the url stays
 * unset.
 */
package com.soltalin.support.chat;

import android.webkit.URLUtil;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class MyMessageItemVM {
    
    public ObservableField<String> imageUriValue = new ObservableField<>();
    public ObservableBoolean isImageMsg = new ObservableBoolean(false);
    
    public MyMessageItemVM(String image) {
        if(URLUtil.isValidUrl(image)){
            imageUriValue.set(image);
            isImageMsg.set(true);
        }else
            isImageMsg.set(false);
    }
    
    public void setImageUri(String uri) {
        imageUriValue.set(uri);
    }
}
