/*
 * Holds a named area and its sub-areas as a tree. getChild creates the child list on first use and
 * returns that same list. toString shows the name and never returns null.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaEntity {
    private String name;
    private List<AreaEntity> child;

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public List<AreaEntity> getChild() {
        if (child == null) {
            child = new ArrayList<>();
        }
        return child;
    }

    @Override
    public String toString() {
        return getName();
    }
}
