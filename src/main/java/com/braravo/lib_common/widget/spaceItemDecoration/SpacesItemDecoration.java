/*
 * Gives every item the same inset, so two neighbours end up a full spacing apart while the list
 * edges get half. Integer division drops odd remainders: a horizontal spacing of 15 gives 7 per
 * side and 14 between items.
 */
package com.braravo.lib_common.widget.spaceItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the horizontal space on each side of an item and half the vertical space above and below it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
