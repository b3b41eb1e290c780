/*
 * A magazine entry: id defaults to 0, and a null or empty title or picture reads as an empty
 * string.
 */
package com.bradetro.enterprise.pages.customer.entity;

import android.text.TextUtils;

public class MagazineEntity {
    private int id;
    private String title;
    private String pic;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return !TextUtils.isEmpty(title) ? title : "";
    }

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }
}
