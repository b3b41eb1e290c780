/*
 * Holds an uploaded file's url, type and duration. The url has no setter, and its getter turns
 * null or empty into an empty string, so callers never receive null.
 */
package com.braravo.lib_common.entity;

import android.text.TextUtils;

public class UploadFileResultEntity {
    private String url;
    private int type;
    private long duration;

    public String getUrl() {
        return !TextUtils.isEmpty(url) ? url : "";
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
