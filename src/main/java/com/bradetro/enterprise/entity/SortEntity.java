/*
 * Holds a category tree node with an id, a name, a settable selection flag and child nodes.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.util.List;

public class SortEntity {
    private int id;
    private String name;
    private boolean select;
    private List<SortEntity> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the stored list with no null check, so a node without children may return null, and
     * callers must test for it.
     */
    public List<SortEntity> getChild() {
        return child;
    }
}
