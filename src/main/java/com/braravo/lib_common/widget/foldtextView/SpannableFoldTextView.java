/*
 * Starts at three lines with a trailing ellipsis. Each tap switches the line limit between 3 and
 * Integer.MAX_VALUE, so text of three lines or fewer looks the same either way.
 */
package com.braravo.lib_common.widget.foldtextView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows at most three lines until it is tapped, then the whole text.
 */
public class SpannableFoldTextView extends AppCompatTextView {

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(3);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> setMaxLines(getMaxLines() == 3 ? Integer.MAX_VALUE : 3));
    }
}
