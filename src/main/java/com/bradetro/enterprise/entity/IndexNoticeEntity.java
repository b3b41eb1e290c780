/*
 * Holds a serializable notice title, returned as an empty string when unset.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class IndexNoticeEntity implements Serializable {
    private String title;

    public String getTitle() {
        return !TextUtils.isEmpty(title) ? title : "";
    }
}
