/*
 * Holds a goods item's name, price, description, contact mobile, image URLs and an int type. The
 * strings never come back null. getImages creates the list once and then returns that same list,
 * so edits made through it persist.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsEntity {
    private String name;
    private String price;
    private String content;
    private String mobile;
    private List<String> images;
    private int type;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getPrice() {
        return !TextUtils.isEmpty(price) ? price : "";
    }

    public String getContent() {
        return !TextUtils.isEmpty(content) ? content : "";
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public List<String> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public int getType() {
        return type;
    }
}
