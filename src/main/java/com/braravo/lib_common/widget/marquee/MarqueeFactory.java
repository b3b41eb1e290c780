/*
 * Base class for building a marquee's item views: a subclass turns one data entry into one view,
 * and getMarqueeViews maps the whole data list in order, making new views on every call.
 */
package com.braravo.lib_common.widget.marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one item view per data entry for a MarqueeView.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private List<E> data = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public List<E> getData() {
        return data;
    }

    public void setData(List<E> data) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in the next getMarqueeViews.
        this.data = data;
    }

    public List<T> getMarqueeViews() {
        List<T> views = new ArrayList<>();
        for (E e : data) {
            views.add(generateMarqueeItemView(e));
        }
        return views;
    }
}
