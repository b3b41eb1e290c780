/*
 * Adds sort letters to CityEntity and takes the name through the constructor, writing the
 * protected field directly. getSortLetters returns an empty string when unset.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class CityEntity2 extends CityEntity {
    private String sortLetters;

    public CityEntity2(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return !TextUtils.isEmpty(sortLetters) ? sortLetters : "";
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
