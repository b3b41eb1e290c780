package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class CityEntity2 {
    private String name;
    private String sortLetters;
    public boolean selected;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getSortLetters() {
        return !TextUtils.isEmpty(sortLetters) ? sortLetters : "";
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelected() {
        return selected;
    }
}
