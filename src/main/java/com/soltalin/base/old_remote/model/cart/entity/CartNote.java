/*
 * Holds one cart note that links a main service ID to a note type and its content. Each field is
 * serialized under the JSON key given in its SerializedName annotation.
 */
package com.soltalin.base.old_remote.model.cart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * object for cart notes,
 * it has main_service_id, type & content keys
 */
public class CartNote {

    /**
     * The JSON key and the Java field share the snake_case name. The getter and setter keep that
     * name too.
     */
    @Expose
    @SerializedName("main_service_id")
    private int main_service_id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("content")
    private String content;

    public CartNote(int main_service_id, String type, String content) {
        this.main_service_id = main_service_id;
        this.type = type;
        this.content = content;
    }

    public int getMain_service_id() {
        return main_service_id;
    }

    public void setMain_service_id(int main_service_id) {
        this.main_service_id = main_service_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * NoteTypes lists the strings image, audio and text as note types. The constructor and setType
     * take any string and do not check it against these constants.
     */
    public interface NoteTypes {
        String image = "image";
        String audio = "audio";
        String text = "text";
    }
}
