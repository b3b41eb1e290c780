/*
 * Holds a user's session key, username, mobile, avatar, level, VIP expiry time, application status
 * and two free-call counts. String getters turn null or empty into an empty string, and the int
 * fields read 0 when absent. There are no setters, so values change only by replacing the object
 * or by reflection.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class UserInfoEntity {
    private String session_key;
    private String username;
    private String mobile;
    private String avatar;
    private int level;
    private String vip_expire_time;
    private int apply_status;
    private int call_num_free;
    private int call_num_free_last;

    public String getSession_key() {
        return !TextUtils.isEmpty(session_key) ? session_key : "";
    }

    public String getUsername() {
        return !TextUtils.isEmpty(username) ? username : "";
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public String getAvatar() {
        return !TextUtils.isEmpty(avatar) ? avatar : "";
    }

    public int getLevel() {
        return level;
    }

    public String getVip_expire_time() {
        return !TextUtils.isEmpty(vip_expire_time) ? vip_expire_time : "";
    }

    public int getApply_status() {
        return apply_status;
    }

    public int getCall_num_free() {
        return call_num_free;
    }

    public int getCall_num_free_last() {
        return call_num_free_last;
    }
}
