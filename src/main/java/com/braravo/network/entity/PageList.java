/*
 * One page of a paged result: the items plus the page size, the current page and the total.
 * getList never returns null: a missing list becomes an empty one that is kept, so later calls
 * return that same list.
 */
package com.braravo.network.entity;

import java.util.ArrayList;
import java.util.List;

public class PageList<T> {
    private List<T> list;
    private int per_page;
    private int current_page;
    private int total;

    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal() {
        return total;
    }
}
