/*
 * Holds one settings entry, an id, a display text and an int image value, all set once in the
 * constructor and read through getters.
 */
package com.soltalin.base.old_remote.model.setting;

public class SettingItem {
    private String txt;
    private int img;
    private int id;

    public SettingItem(int id, String txt, int img) {
        this.txt = txt;
        this.img = img;
        this.id = id;

    }

    public String getTxt() {
        return txt;
    }

    public int getImg() {
        return img;
    }

    public int getId() {
        return id;
    }
}
