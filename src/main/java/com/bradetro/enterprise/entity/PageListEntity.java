/*
 * Wraps a page of EnterPriseAdEntity items. getList creates the list once and returns that list
 * itself.
 */
package com.bradetro.enterprise.entity;

import java.util.ArrayList;
import java.util.List;

public class PageListEntity {
    private List<EnterPriseAdEntity> list;

    public List<EnterPriseAdEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
