/*
 * Holds a serializable category with an int id, a name and a picture. Both strings read back as
 * empty when null or empty.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class IndexCategoryEntity implements Serializable {
    private int id;
    private String name;
    private String pic;

    public int getId() {
        return id;
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }
}
