// Stand-in for LabelsView (not served on Maven Central): text labels laid out in rows that wrap.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private final List<String> labels = new ArrayList<>();
    private final int[] textPadding = new int[4];
    private int backgroundResource;
    private int wordMargin;
    private int lineMargin;
    private OnLabelClickListener listener;

    /**
     * Passes attrs only to the base class, so the XML attributes the real LabelsView reads, such
     * as label text colour and size, padding, background and margins, have no effect here and must
     * be set through the setters. The selection modes and maximum line count that the real view
     * offers are absent.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getLabels() {
        return new ArrayList<>(labels);
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        removeAllViews();
        for (int i = 0; i < this.labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(this.labels.get(i));
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLabelClick((TextView) v, this.labels.get(position), position);
                }
            });
            addView(label);
        }
        styleLabels();
    }

    private void styleLabels() {
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            label.setPadding(textPadding[0], textPadding[1], textPadding[2], textPadding[3]);
            if (backgroundResource != 0) {
                label.setBackgroundResource(backgroundResource);
            }
        }
    }

    public void setLabelTextPadding(int left, int top, int right, int bottom) {
        textPadding[0] = left;
        textPadding[1] = top;
        textPadding[2] = right;
        textPadding[3] = bottom;
        styleLabels();
    }

    public void setLabelBackgroundResource(int resId) {
        backgroundResource = resId;
        styleLabels();
    }

    public void setWordMargin(int margin) {
        wordMargin = margin;
        requestLayout();
    }

    public void setLineMargin(int margin) {
        lineMargin = margin;
        requestLayout();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    /** Places the labels row by row within maxWidth, lays them out if asked, and returns the content height. */
    private int arrange(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            int w = label.getMeasuredWidth();
            int h = label.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            if (layout) {
                label.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight();
        int height = arrange(maxWidth, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
