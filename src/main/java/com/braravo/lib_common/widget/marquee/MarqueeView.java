/*
 * A ViewFlipper filled from a MarqueeFactory. setMarqueeFactory drops all current children and
 * adds one new view per data entry, so the factory's data must be set before the call.
 */
package com.braravo.lib_common.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

/**
 * Flips through the item views its factory makes.
 */
public class MarqueeView<T extends View, E> extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        removeAllViews();
        for (T view : factory.getMarqueeViews()) {
            addView(view);
        }
    }

    public void setInAndOutAnim(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        // Both animations are loaded as anim resources through the view's own context.
        setOutAnimation(getContext(), outAnimResId);
    }
}
