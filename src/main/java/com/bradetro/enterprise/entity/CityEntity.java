/*
 * Holds a city name, read back as an empty string when unset. It also holds a selection flag that
 * is both public and settable.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class CityEntity {
    protected String name;
    public boolean selected;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
