/*
 * Checks, under Robolectric with a plain Application, the picture grid helpers and amount
 * formatting. One RecyclerView is filled through UIUtils.setPictureList and then emptied through
 * setPictureGrid2List, with visibility, span count and adapter contents checked after each call.
 * Utils is checked for two-decimal amounts and for comma-joined picture URLs.
 */
package com.bradetro.enterprise.pages.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.entity.GoodsDealsEntity;
import com.bradetro.enterprise.pages.index.adapter.ImageAdapter;
import com.braravo.lib_common.util.Utils;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureAndAmountRulesTest {
    @Test
    public void postPicturesShowThreePerRowAndHideWhenThereAreNone() {
        // Gson's fromJson accepts this relaxed JSON, which has an unquoted name and single-quoted
        // strings.
        List<ImageInfo> pictures = new Gson().fromJson("{images:['http://h/a.png','http://h/b.png']}", GoodsDealsEntity.class).getImagesList();
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        UIUtils.INSTANCE.setPictureList(recyclerView, pictures);
        assertEquals(View.VISIBLE, recyclerView.getVisibility());
        assertEquals(3, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        ImageAdapter adapter = (ImageAdapter) recyclerView.getAdapter();
        // Index 1 shows that the image order is kept and that each URL ends up as the big-image
        // URL.
        assertEquals("http://h/b.png", adapter.getData().get(1).getBigImageUrl());
        // Reusing the same view checks that an empty list hides it and that the span count goes
        // from 3 to 2.
        UIUtils.INSTANCE.setPictureGrid2List(recyclerView, Collections.emptyList());
        assertEquals(View.GONE, recyclerView.getVisibility());
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void amountsHaveTwoDecimalsAndPicturesJoinWithCommas() {
        assertEquals("12.50", Utils.getAmountStr("12.5"));
        assertEquals("0.00", Utils.getAmountStr(null));
        assertEquals("3.00", Utils.getAmountStr("3"));
        assertEquals("http://h/a.png,http://h/b.png", Utils.pictureList2Str(Arrays.asList("http://h/a.png", "http://h/b.png")));
    }
}
