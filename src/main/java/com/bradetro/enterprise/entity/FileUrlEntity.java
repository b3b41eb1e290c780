/*
 * Wraps one url string, returned as empty rather than null.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class FileUrlEntity {
    private String url;

    public String getUrl() {
        return !TextUtils.isEmpty(url) ? url : "";
    }
}
