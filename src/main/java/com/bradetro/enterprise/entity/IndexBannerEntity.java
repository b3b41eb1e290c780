/*
 * Holds a serializable banner with a picture, an int type and a value. Only the picture can be
 * replaced. The getters return empty strings for unset text.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class IndexBannerEntity implements Serializable {
    private String pic;
    private int type;
    private String value;

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return !TextUtils.isEmpty(value) ? value : "";
    }
}
