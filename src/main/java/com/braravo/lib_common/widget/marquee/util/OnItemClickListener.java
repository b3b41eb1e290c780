package com.braravo.lib_common.widget.marquee.util;

import android.view.View;

/**
 * 接收自定义View点击监听器
 *
 * @param <V> 自定义View extends View
 * @param <E> ViewData
 */
public interface OnItemClickListener<V extends View, E> {
    /**
     * Called with the clicked item view, its data and its position.
     */
    void onItemClickListener(V mView, E mData, int mPosition);

}
