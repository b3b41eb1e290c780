/*
 * Checks the direct-sales and second-hand lists and the paging rule they share. The direct-sales
 * list shows post rows with their picture grids and a call button, and the call first spends one
 * free call and then dials. The second-hand screen holds a buy fragment and a sell fragment, and
 * each loads its own posts. The paging test grows the seed to 12 posts and cuts the network during
 * one load-more, to check that the page number survives a failed request. rows, row, texts, user
 * and open come from the static import of CustomerTest, and rows here yields a count.
 */
package com.bradetro.enterprise.jobs;

import static com.bradetro.enterprise.jobs.CustomerTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.braravo.network.NetworkUtil;
import com.bradetro.enterprise.pages.index.activity.IndexTwoHandsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Jobs 17 (direct sales) and 18 (second-hand, buy and sell tabs). */
public class TradeTest extends AppTest {

    @Test
    public void directSalesListPostsWithPicturesAndCallUsesAFreeCall() throws Exception {
        Activity a = open("/enterprise/IndexGoodsDealsPath");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // 3 posts are listed. The first has 2 pictures in its nested grid.
        until(() -> rows(list) == 3);
        View first = row(list, 0);
        assertEquals("承接机加工外协订单", ((TextView) first.findViewById(R.id.tv_factory_desp)).getText().toString());
        assertEquals(2, rows(first.findViewById(R.id.recyclerView)));

        click(first.findViewById(R.id.tv_call));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirm sheet says 3 chances are left. Confirming must drop call_num_free_last to 2
        // and fire ACTION_DIAL for the poster's number.
        assertTrue(((TextView) sheet.findViewById(R.id.tv_content)).getText().toString().endsWith("还剩3次机会"));
        click(sheet.findViewById(R.id.tv_confirm));
        waitFor(() -> user().get("call_num_free_last").getAsInt() == 2);
        Intent dial = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void secondHandTabsEachShowTheirOwnPosts() throws Exception {
        IndexTwoHandsActivity a = (IndexTwoHandsActivity) open("/enterprise/IndexTwoHandsPath");
        // Both fragments are read by index, 0 for buy and 1 for sell. requireView needs each view
        // to exist before the sell tab is ever shown.
        RecyclerView buy = a.getFragmentList().get(0).requireView().findViewById(R.id.recyclerView);
        RecyclerView sell = a.getFragmentList().get(1).requireView().findViewById(R.id.recyclerView);
        until(() -> rows(buy) == 2 && rows(sell) == 2);
        assertTrue(texts(row(buy, 0)).contains("收购旧叉车") && texts(row(buy, 1)).contains("求购二手注塑机一台"));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.xTablayout)).getChildAt(0);
        // The text of each tab is followed by a newline.
        assertEquals("我要买\n我要卖\n", texts(tabs));
        click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(texts(row(sell, 0)).contains("转让办公桌椅二十套") && texts(row(sell, 1)).contains("出售九成新空压机"));
    }

    // ---- rules these jobs rest on ----

    @Test
    public void postListsPageByTenAndStopAtTheLastPage() throws Exception {
        JsonArray posts = StubServer.S.getAsJsonArray("posts");
        // Adds nine copies of the first post with ids 100 to 108. That makes 12 posts in this
        // list: a page of 10, then 2.
        for (int i = 0; i < 9; i++) {
            JsonObject p = posts.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", 100 + i);
            posts.add(p);
        }
        Activity a = open("/enterprise/IndexGoodsDealsPath");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        until(() -> rows(list) == 10);
        advance(1000);
        // A load-more that fails gives its page back: the next one still brings page 2.
        NetworkUtil.INSTANCE.setBaseUrl("http://127.0.0.1:9/api");
        assertTrue(refresh.autoLoadMore());
        // Waits for the layout to go idle after the failure before the real base URL is restored.
        until(() -> refresh.getState() == RefreshState.None);
        NetworkUtil.INSTANCE.setBaseUrl(StubServer.baseUrl + "/api");
        advance(1000);
        assertTrue(refresh.autoLoadMore());
        until(() -> rows(list) == 12);
        advance(1000);
        // After all 12 rows are shown, a third load-more is refused.
        assertFalse(refresh.autoLoadMore());
    }
}
