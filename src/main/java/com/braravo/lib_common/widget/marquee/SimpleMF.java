/*
 * Turns each plain CharSequence into a bare TextView showing that text, for marquees that need no
 * custom item layout, using the inherited mContext.
 */
package com.braravo.lib_common.widget.marquee;

import android.content.Context;
import android.widget.TextView;

/**
 * 简单的文字需要滚动的View工厂<br>
 * 只需要文字传入，就可以直接使用，不需要自定义item样式的情况下可以使用此工厂
 */

public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public SimpleMF(Context ctx) {
        super(ctx);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView mView = new TextView(mContext);
        mView.setText(data);
        return mView;
    }
}
