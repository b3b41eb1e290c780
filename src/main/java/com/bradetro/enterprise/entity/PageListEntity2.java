/*
 * Wraps a page of EnterPriseEntity items. getList never returns null and hands back the stored
 * list.
 */
package com.bradetro.enterprise.entity;

import java.util.ArrayList;
import java.util.List;

public class PageListEntity2 {
    private List<EnterPriseEntity> list;

    public List<EnterPriseEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
