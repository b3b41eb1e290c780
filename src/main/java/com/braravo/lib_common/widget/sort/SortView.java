/*
 * Builds a horizontal row of SortItemView cells from a list of maps and runs a three-state sort
 * toggle on them. Each cell starts idle (0) or ascending (1). A click on an idle cell makes it
 * descending (2) and resets and unhighlights every other cell, while clicks on an active cell flip
 * it between 1 and 2. After each click the registered listener, if any, gets the cell index and
 * "ASC" or "DESC".
 */
package com.braravo.lib_common.widget.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.braravo.lib_common.R;

import java.util.HashMap;
import java.util.List;

public class SortView extends LinearLayout {
    /**
     * Alias of this; the click handler uses it to walk this row's children.
     */
    private LinearLayout view = this;
    private Context mContext;
    private SortView.OnSortChangeListener onSortChangeListener;

    public SortView(Context context) {
        super(context);
        this.mContext = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Null or empty input leaves the row unchanged. Cells are appended, not replaced, and a
     * failure is rethrown as IllegalArgumentException with the cells built before it still
     * attached.
     */
    public void setSortArr(List<HashMap<String, Object>> sortMap, int initialSort) {
        if (sortMap == null || sortMap.size() == 0) {
            return;
        }
        try {
            for (int i = 0; i < sortMap.size(); i++) {
                // The root of view_sort must be a SortItemView, or this cast fails.
                SortItemView sortItem = (SortItemView) LayoutInflater.from(mContext).inflate(R.layout.view_sort, null);
                // Each map needs Boolean "image" and "isSelected" plus a "text" entry. A missing
                // one throws, and the catch below hands the caller the error.
                boolean showImage = (boolean) sortMap.get(i).get("image");
                boolean isSelected = (boolean) sortMap.get(i).get("isSelected");
                sortItem.setShowImage(showImage);
                sortItem.setSortNameColor(isSelected);
                sortItem.setSortName(sortMap.get(i).get("text").toString());

                int type;
                // With initialSort -1 every cell is set idle; otherwise only the cell at that
                // index is set ascending, and the rest keep the field default 0 without a
                // setSortType call.
                if (initialSort == -1) {
                    type = 0;
                    sortItem.setSortType(type);
                } else if (i == initialSort) {
                    type = 1;
                    sortItem.setSortType(type);
                }
                sortItem.setTag(i);
                final int position = i;
                sortItem.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        SortItemView sort = (SortItemView) v;
                        // Worked example: a first click on an idle cell gives 2 and "DESC", the
                        // next gives 1 and "ASC", then 2 and "DESC" again.
                        if (sort.getSortType() == 0) {
                            for (int j = 0; j < view.getChildCount(); j++) {
                                SortItemView item = (SortItemView) view.getChildAt(j);

                                // The tag holding i is compared with child index j, which match
                                // only while these cells are this row's only children, in
                                // insertion order.
                                if ((int) sort.getTag() == j) {
                                    item.setSortType(2);
                                    item.setSortNameColor(true);
                                } else {
                                    item.setSortType(0);
                                    item.setSortNameColor(false);
                                }
                            }
                        } else if (sort.getSortType() == 1) {
                            sort.setSortType(2);
                        } else if (sort.getSortType() == 2) {
                            sort.setSortType(1);
                        }
                        // State changes even with no listener; the listener field is read at click
                        // time, so it may be set before or after setSortArr.
                        if (onSortChangeListener != null) {
                            String sortOrder = sort.getSortType() == 1 ? "ASC" : "DESC";
                            onSortChangeListener.sort(position, sortOrder);
                        }
                    }
                });
                // Width WRAP_CONTENT with weight 1 splits the row's spare width equally among the
                // cells.
                this.addView(sortItem, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0f));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

    }

    /**
     * i is the clicked cell's position in the list given to setSortArr; order is "ASC" when its
     * type is 1 and "DESC" otherwise.
     */
    public interface OnSortChangeListener {
        void sort(int i, String order);
    }

    public void setOnSortChangeListener(SortView.OnSortChangeListener onSortChangeListener) {
        this.onSortChangeListener = onSortChangeListener;
    }
}
