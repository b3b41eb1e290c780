/*
 * A magazine's title, picture and image list whose getters never return null: missing text reads
 * as an empty string and a missing list is created.
 */
package com.bradetro.enterprise.pages.customer.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MagazineDetailsEntity {
    private String title;
    private String pic;
    private List<String> images;

    public String getTitle() {
        return !TextUtils.isEmpty(title) ? title : "";
    }

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }

    public List<String> getImages() {
        // The created list is stored, so later calls return the same instance.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }
}
