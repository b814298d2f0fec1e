/*
 * Immutable values for one sub-service card; MaidSubServiceRepository builds them and puts an
 * empty iconPath where no logo came back.
 */
package com.soltalin.maids.subservice;

import java.util.List;

public class MaidSubService {

    public final int id;
    public final String name;
    public final String imagePath;
    public final String iconPath;
    /**
     * Note titles in server order; the adapter displays at most the first two.
     */
    public final List<String> notes;

    public MaidSubService(int id, String name, String imagePath, String iconPath, List<String> notes) {
        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
        this.iconPath = iconPath;
        this.notes = notes;
    }
}
