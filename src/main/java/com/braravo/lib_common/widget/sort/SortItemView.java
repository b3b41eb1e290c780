/*
 * A single sort header cell: a name label beside an arrow image inflated from a layout. An integer
 * type picks the arrow and a flag picks the label colour. SortView drives it through the setters
 * and reads the type back on each click to decide the next state.
 */
package com.braravo.lib_common.widget.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braravo.lib_common.R;

public class SortItemView extends LinearLayout {
    private View view;
    private ImageView sortImg;
    private TextView sortNameTv;
    private int type;
    private Context mContext;
    private String sortName;

    public SortItemView(Context context) {
        super(context);
        initView(context);
    }

    public SortItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SortItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor runs this, so mContext and both child views exist before any setter is
     * called. Inflating with a null parent drops the layout root's own params, so addView supplies
     * MATCH_PARENT ones.
     */
    private void initView(Context cxt) {
        this.mContext = cxt;
        view = LayoutInflater.from(cxt).inflate(R.layout.view_sort_item, null);
        sortNameTv = view.findViewById(R.id.textview_name);
        sortImg = view.findViewById(R.id.img_sort);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    /**
     * 0 shows the neutral arrow, 1 the up arrow, and any other value, such as 2, the down arrow;
     * the raw value is kept for getSortType.
     */
    public void setSortType(int sortType) {
        type = sortType;
        if (sortType == 0) {
            sortImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_sort_default));
        } else if (sortType == 1) {
            sortImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_sort_up));
        } else {
            sortImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_sort_down));
        }
    }

    public void setSortNameColor(boolean isSelected) {
        if (isSelected) {
            sortNameTv.setTextColor(mContext.getResources().getColor(R.color.color_b72a2a));
        } else {
            sortNameTv.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden arrow takes no space in the cell.
     */
    public void setShowImage(boolean showImage) {
        if (showImage) {
            sortImg.setVisibility(View.VISIBLE);
        } else {
            sortImg.setVisibility(View.GONE);
        }
    }

    public void setSortName(String mSortName) {
        sortName = mSortName;
        sortNameTv.setText(mSortName);
    }

    /**
     * Returns 0 until setSortType is first called.
     */
    public int getSortType() {
        return type;
    }
}
