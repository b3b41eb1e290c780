/*
 * Clips everything AppCompatImageView draws to a rounded rectangle covering the whole view. The
 * corner radius comes from getRadius(), which subclasses override.
 */
package com.braravo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners.
 */
public class ClipPathRoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public ClipPathRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float getRadius() {
        // Six dp in pixels: at density 3 that is 18 px.
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The single Path is reused, so it is cleared before each draw. Clipping before
        // super.onDraw keeps the image inside the rounded shape.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), getRadius(), getRadius(), Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
