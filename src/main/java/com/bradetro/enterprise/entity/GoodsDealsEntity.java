/*
 * Holds a deal post: seller name, username, avatar, mobile and level, plus the post text, price,
 * creation time and image URLs. The string getters never return null. getImagesList wraps the raw
 * URLs into ImageInfo objects.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodsDealsEntity {
    private int id;
    private String name;
    private String username;
    private String avatar;
    private String mobile;
    private int level;
    private String content;
    private String price;
    private String create_time;
    private List<String> images;

    public int getId() {
        return id;
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getUsername() {
        return !TextUtils.isEmpty(username) ? username : "";
    }

    public String getAvatar() {
        return !TextUtils.isEmpty(avatar) ? avatar : "";
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public int getLevel() {
        return level;
    }

    public String getContent() {
        return !TextUtils.isEmpty(content) ? content : "";
    }

    public String getPrice() {
        return !TextUtils.isEmpty(price) ? price : "";
    }

    public String getCreate_time() {
        return !TextUtils.isEmpty(create_time) ? create_time : "";
    }

    /**
     * Builds a new list on every call, so changes to it never reach the stored images, and null
     * images give an empty list. Example: two URLs give two ImageInfo entries, each with only its
     * big image URL set here.
     */
    public List<ImageInfo> getImagesList() {
        List<ImageInfo> list = new ArrayList<>();
        if (images != null) {
            for (String url : images) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(url);
                list.add(info);
            }
        }
        return list;
    }
}
