/*
 * Covers the factory list screens: a category list with ads, search history, search results, and
 * the city and category pickers, all served by StubServer.S. The static helpers here are shared
 * with FactoryDetailsTest. texts and rows read visible TextViews off the view tree, row finds the
 * clickable list row holding a text, and open and started follow ARouter navigation, which starts
 * activities from the application. Most steps use until(...) with a view-state condition because
 * the lists fill in from asynchronous requests.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.index.activity.CityListActivity;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.index.activity.IndexSearchActivity;
import com.bradetro.enterprise.pages.index.activity.SortListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Jobs 6-10: factories of a category, search history, search results, city and category pickers. */
public class FactoryListTest extends AppTest {

    /** The texts of the visible TextViews under v with this id (0: any). */
    static List<String> texts(View v, int id) {
        // Children are walked depth-first in index order, so the result follows the on-screen tree
        // order. A parent that is not VISIBLE hides its whole subtree, because the check comes
        // before the recursion. For example, a GONE recyclerView contributes nothing even when its
        // rows are still attached.
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        // An id of 0 matches every TextView, which lets the pickers' headers ("B", "F"…) and their
        // city names be read together.
        if ((id == 0 || v.getId() == id) && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    /**
     * The whole decor view is searched, so the names come from whichever list (recyclerView or
     * recyclerView2) is currently visible.
     */
    static List<String> rows(Activity a) { return texts(a.getWindow().getDecorView(), R.id.tv_factory_name); }

    /** The list row (a RecyclerView's child) that shows this text. */
    static View row(View v, String text) {
        // The first match in depth-first order wins, and a TextView is compared only by its full
        // text.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), text);
            // When v is a RecyclerView and the match sits deeper than its direct child, the direct
            // child (the whole row) is returned, so clicks reach the row's listener. A match that
            // is itself a direct child is returned as is. Outside any RecyclerView, the TextView
            // itself comes back. With nested lists, the inner row survives because its parent is
            // the inner RecyclerView.
            if (found != null) return v instanceof androidx.recyclerview.widget.RecyclerView && !(found.getParent() instanceof androidx.recyclerview.widget.RecyclerView) ? ((ViewGroup) v).getChildAt(i) : found;
        }
        return null;
    }

    /**
     * navigation() with no context starts from the application, so the intent is taken from the
     * application's queue and launched.
     */
    static Activity open(Postcard p) {
        p.navigation();
        return launch(started());
    }

    /** The intent of the activity started last (the app's routes start from the application). */
    static android.content.Intent started() { return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /**
     * Both et_content and tv_search must exist in the given activity's layout, or the cast or the
     * click fails.
     */
    static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_content)).setText(text);
        click(a.findViewById(R.id.tv_search));
    }

    /**
     * Does what FactoryDetailsTest.as does, fixed to the number "13800000000".
     */
    static String login() {
        StubServer.S.getAsJsonObject("sessions").addProperty("tok", "13800000000");
        MmkvUtil.INSTANCE.setAccessToken("tok");
        return "13800000000";
    }

    @Test
    public void job6CategoryListWithAdsKeywordToggleAndDetails() throws Exception {
        Activity a = open(ARouter.getInstance().build("/enterprise/IndexFindFactoryAdPath").withInt("cate_id", 4));
        until(() -> rows(a).size() == 3);
        assertEquals(Arrays.asList("佛山美居家具厂", "宁波甬达五金工具厂", "佛山南海铝材厂"), rows(a));
        // Category 4 shows the ad image and banner above its three factories, and the keyword then
        // narrows the list to one.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_ad).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.banner).getVisibility());
        type(a, "铝");
        until(() -> rows(a).size() == 1);
        assertEquals("佛山南海铝材厂", rows(a).get(0));
        // The sort icon swaps to recyclerView2 with a GridLayoutManager and hides the linear list.
        // The filtered keyword result must survive the swap.
        click(a.findViewById(R.id.img_sort));
        assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView2)).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        until(() -> rows(a).equals(Arrays.asList("佛山南海铝材厂")));
        click(row(a.findViewById(R.id.recyclerView2), "佛山南海铝材厂"));
        Activity d = next(a);
        assertEquals(FactoryDetailsActivity.class, d.getClass());
        // The clicked grid row passes the factory id as a String extra, "11" here.
        assertEquals("11", d.getIntent().getStringExtra("id"));
    }

    @Test
    public void job7SearchHistoryShowsOpensAndClears() throws Exception {
        String me = login();
        ActivityController<IndexSearchActivity> c = Robolectric.buildActivity(IndexSearchActivity.class).setup();
        Activity s = c.get();
        type(s, "机床");
        Activity r = next(s);
        until(() -> rows(r).equals(Arrays.asList("广州精工数控机床厂")));
        // Pausing and resuming the search activity is what makes it show the history saved by the
        // search. Without the resume, labelsView_history keeps its old contents.
        c.pause().resume();
        until(() -> texts(s.findViewById(R.id.labelsView_history), 0).equals(Arrays.asList("机床")));
        click(row(s.findViewById(R.id.labelsView_history), "机床"));
        // Tapping a history label starts a results route carrying that keyword. The intent comes
        // from the application's queue, not from s.
        assertEquals("机床", started().getStringExtra("keyword"));
        click(s.findViewById(R.id.img_delete));
        until(() -> "删除成功".equals(toast()));
        assertTrue(texts(s.findViewById(R.id.labelsView_history), 0).isEmpty());
        // Deleting clears both the labels on screen and the user's stored "history" array.
        assertEquals(0, StubServer.S.getAsJsonObject("users").getAsJsonObject(me).getAsJsonArray("history").size());
    }

    @Test
    public void job8ResultsPageToggleAndKeyword() throws Exception {
        Activity a = open(ARouter.getInstance().build("/enterprise/IndexSearchResultPath").withString("keyword", ""));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // An empty keyword returns at least 4 rows. This screen starts on the grid
        // (recyclerView2), and load-more is tried only once the refresh state is None.
        until(() -> rows(a).size() >= 4 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(View.VISIBLE, a.findViewById(R.id.recyclerView2).getVisibility());
        // The first load-more is accepted and brings the grid adapter to 11 items. A second call
        // is expected to return false once all 11 are in.
        assertTrue(refresh.autoLoadMore());
        until(() -> ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView2)).getAdapter().getItemCount() == 11);
        assertFalse(refresh.autoLoadMore());
        click(a.findViewById(R.id.img_sort));
        assertEquals(View.VISIBLE, a.findViewById(R.id.recyclerView).getVisibility());
        // After switching back to the linear list, the keyword narrows the rows to the two
        // matching factories.
        type(a, "深圳");
        until(() -> rows(a).equals(Arrays.asList("深圳华芯电子有限公司", "深圳智家电器有限公司")));
    }

    @Test
    public void job9CityPickerByInitialFiltersAndNarrowsResults() throws Exception {
        Activity a = open(ARouter.getInstance().build("/enterprise/IndexSearchResultPath").withString("keyword", ""));
        until(() -> rows(a).size() >= 4);
        click(a.findViewById(R.id.layout_city));
        Activity c = next(a);
        assertEquals(CityListActivity.class, c.getClass());
        androidx.recyclerview.widget.RecyclerView list = c.findViewById(R.id.recyclerView);
        // Rows are grouped under initial-letter headers, so texts with id 0 interleaves a letter
        // with its cities.
        until(() -> texts(list, 0).equals(Arrays.asList("B", "北京市", "F", "佛山市", "G", "广州市", "H", "杭州市")));
        View bar = c.findViewById(R.id.sideBar);
        // A DOWN touch at 18.5/27 of the side bar's height (y = 185 for a 270-pixel bar), after
        // which the S group must be among the attached rows.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 18.5f / 27, 0));
        advance(100);
        assertTrue(texts(list, 0).containsAll(Arrays.asList("S", "深圳市", "苏州市")));
        ((EditText) c.findViewById(R.id.et_content)).setText("州");
        until(() -> texts(list, 0).equals(Arrays.asList("G", "广州市", "H", "杭州市", "S", "苏州市")));
        ((EditText) c.findViewById(R.id.et_content)).setText("");
        until(() -> texts(list, 0).contains("北京市"));
        ((EditText) c.findViewById(R.id.et_content)).setText("州");
        until(() -> texts(list, 0).equals(Arrays.asList("G", "广州市", "H", "杭州市", "S", "苏州市")));
        click(row(list, "杭州市"));
        // row is looked up again here because a click may rebind the row. The selection mark must
        // show on the row now holding the text.
        assertEquals(View.VISIBLE, row(list, "杭州市").findViewById(R.id.img_select).getVisibility());
        click(c.findViewById(R.id.tv_confirm));
        assertTrue(c.isFinishing());
        // Confirming finishes the picker and reloads the results for the chosen city, and tv_city
        // shows its name.
        until(() -> rows(a).equals(Arrays.asList("杭州丝路纺织有限公司", "杭州清泉饮品有限公司")));
        assertEquals("杭州市", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void job10CategoryPickerParentsChildrenNarrowsCategoryList() throws Exception {
        Activity a = open(ARouter.getInstance().build("/enterprise/IndexFindFactoryAdPath").withInt("cate_id", 1));
        until(() -> rows(a).size() == 2);
        click(a.findViewById(R.id.layout_sort));
        Activity s = next(a);
        assertEquals(SortListActivity.class, s.getClass());
        View left = s.findViewById(R.id.rv_sort_left), right = s.findViewById(R.id.rv_sort_right);
        // The picker opens with the first parent category's children on the right.
        until(() -> texts(right, R.id.tv_sort_name).equals(Arrays.asList("数控机床", "包装机械")));
        assertEquals(Arrays.asList("机械设备", "纺织服装", "电子电器", "家居建材", "食品饮料"), texts(left, R.id.tv_title));
        // The click targets layout_root inside the left row, which switches the right side to that
        // parent's children.
        click(row(left, "家居建材").findViewById(R.id.layout_root));
        until(() -> texts(right, R.id.tv_sort_name).equals(Arrays.asList("家具", "五金工具")));
        click(row(right, "五金工具"));
        // Back on the category after another one, no child of it shows as picked any more.
        click(row(left, "机械设备").findViewById(R.id.layout_root));
        click(row(left, "家居建材").findViewById(R.id.layout_root));
        until(() -> texts(right, R.id.tv_sort_name).equals(Arrays.asList("家具", "五金工具")));
        // The earlier pick must not be restored when the parent is chosen again.
        assertFalse(row(right, "五金工具").findViewById(R.id.img_select).isSelected());
        click(row(right, "五金工具"));
        click(s.findViewById(R.id.tv_confirm));
        until(() -> rows(a).equals(Arrays.asList("宁波甬达五金工具厂", "佛山南海铝材厂")));
        // Confirming a child category reloads the list for it and shows its name in tv_sort.
        assertEquals("五金工具", ((TextView) a.findViewById(R.id.tv_sort)).getText().toString());
    }

    @Test
    public void pickersConfirmedEmptyKeepTheListsAndTheGroupedPagesRunOut() throws Exception {
        Activity ad = null;
        for (String path : new String[]{"/enterprise/IndexSearchResultPath", "/enterprise/IndexFindFactoryAdPath"}) {
            // a is a separate, effectively final variable so the lambdas can use it. ad keeps the
            // last screen opened, the category-ad list, for the paging checks below. That route
            // gets a keyword extra and no cate_id.
            Activity a = ad = open(ARouter.getInstance().build(path).withString("keyword", ""));
            until(() -> rows(a).size() >= 4);
            for (int id : new int[]{R.id.layout_city, R.id.layout_sort}) {
                click(a.findViewById(id));
                Activity picker = next(a);
                // Each picker is confirmed with nothing picked, and the list must still hold at
                // least 4 rows afterwards.
                advance(1000);
                click(picker.findViewById(R.id.tv_confirm));
                until(() -> rows(a).size() >= 4);
            }
        }
        androidx.recyclerview.widget.RecyclerView groups = ad.findViewById(R.id.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = ad.findViewById(R.id.refreshLayout);
        // On pages 2 and 3 the group adapter stays at 4 items. The refresh state is back at None
        // before each next load-more, which is otherwise dropped.
        for (int page = 2; page <= 3; page++) {
            refresh.autoLoadMore();
            until(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertEquals(4, groups.getAdapter().getItemCount());
        }
        assertTrue(rows(ad).contains("广州精工数控机床厂"));
    }
}
