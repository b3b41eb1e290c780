/*
 * Holds a local image path, read back as an empty string when unset.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class SelectImageEntity {
    private String localPath;

    public String getLocalPath() {
        return !TextUtils.isEmpty(localPath) ? localPath : "";
    }
}
