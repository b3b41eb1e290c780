/*
 * Reuses the parent's rounded-rectangle clip with a radius of half the shorter side, so a 120 by
 * 120 view gets radius 60, a full circle.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to a circle.
 */
public class CircleImageView extends ClipPathRoundImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
