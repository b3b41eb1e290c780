/*
 * Groups cities under an initial, and neither getter returns null. The list is created once and
 * returned itself, so items added to it persist.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CityRootEntity {
    private String initial;
    private List<CityEntity> list;

    public String getInitial() {
        return !TextUtils.isEmpty(initial) ? initial : "";
    }

    public List<CityEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
