/*
 * Fixes the marquee's item view type to TextView, leaving only the data type open.
 */
package com.braravo.lib_common.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleMarqueeView<E> extends MarqueeView<TextView, E> {

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
