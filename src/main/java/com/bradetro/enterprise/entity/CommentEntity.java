/*
 * Holds one comment's author name, time, text and avatar as strings. There are no setters. Each
 * getter turns null or empty into an empty string, so callers never receive null.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class CommentEntity {
    private String username;
    private String time;
    private String content;
    private String avatar;

    public String getUsername() {
        return !TextUtils.isEmpty(username) ? username : "";
    }

    public String getTime() {
        return !TextUtils.isEmpty(time) ? time : "";
    }

    public String getContent() {
        return !TextUtils.isEmpty(content) ? content : "";
    }

    public String getAvatar() {
        return !TextUtils.isEmpty(avatar) ? avatar : "";
    }
}
