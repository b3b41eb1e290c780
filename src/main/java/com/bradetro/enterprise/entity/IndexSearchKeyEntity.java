/*
 * Pairs an int id with a keyword string that is never returned as null.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class IndexSearchKeyEntity {
    private int id;
    private String keyword;

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return !TextUtils.isEmpty(keyword) ? keyword : "";
    }
}
