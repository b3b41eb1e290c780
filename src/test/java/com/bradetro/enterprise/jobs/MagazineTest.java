/*
 * Runs the magazines tab of MainActivity against StubServer.S: a banner, one tab and list page per
 * magazine category, paging inside a category, and opening a magazine's page viewer. The first
 * test widens the stub's magazine list before launch, then reads each category's
 * MagazineListFragment through the ViewPager adapter. The second test removes a category from the
 * stub and detaches and re-attaches the fragment, which makes it reload its categories. The
 * advance and waitFor steps let the delayed loads and list layout finish before they are read.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.MainActivity;
import com.bradetro.enterprise.pages.customer.activity.MagazineDetailsActivity;
import com.bradetro.enterprise.pages.customer.adapter.MagazineListAdapter;
import com.bradetro.enterprise.pages.customer.fragment.MagazineListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Job 19: the magazines tab, one list per category with paging, and a magazine's pages. */
public class MagazineTest extends AppTest {

    @Test
    public void job19_eachCategoryTabShowsItsMagazinesPagedAndOneOpensWithItsPages() throws Exception {
        PublishTest.login("13900000000");
        JsonArray list = StubServer.S.getAsJsonObject("magazine").getAsJsonArray("list");
        // Ten deep copies of the first magazine, with ids 100 to 109, join its category. The first
        // tab therefore holds 12 (2 stub entries plus 10), which is more than one page of 10.
        for (int i = 0; i < 10; i++) {
            JsonObject m = list.get(0).getAsJsonObject().deepCopy();
            m.addProperty("id", 100 + i);
            list.add(m);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bottom tab index 1 is the magazines tab, which MainTest.visible then returns.
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(1));
        Fragment magazines = MainTest.visible(main);
        ViewPager pager = magazines.getView().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(1, ((Banner<?, ?>) magazines.getView().findViewById(R.id.banner)).getRealCount());
        // Child 0 of xTablayout is the strip holding one TextView per category, in category order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) magazines.getView().findViewById(R.id.xTablayout)).getChildAt(0);
        assertEquals("行业资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("产品画册", ((TextView) tabs.getChildAt(1)).getText().toString());

        // instantiateItem returns the fragment the adapter already holds for that page, so its
        // adapter is the one on screen.
        MagazineListFragment first = (MagazineListFragment) pager.getAdapter().instantiateItem(pager, 0);
        MagazineListAdapter firstItems = (MagazineListAdapter) first.getBinding().recyclerView.getAdapter();
        advance(1000);
        waitFor(() -> firstItems.getData().size() == 10);
        advance(1000);
        ((SmartRefreshLayout) first.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load-more appends the remaining 2, and the last one, at index 11, is the final copy with
        // id 109.
        waitFor(() -> firstItems.getData().size() == 12);
        assertEquals(109, firstItems.getData().get(11).getId());

        click(tabs.getChildAt(1));
        MagazineListFragment second = (MagazineListFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView secondList = second.getBinding().recyclerView;
        advance(1000);
        // The second category shows only its own 2 magazines, the first with id 3. Clicking the
        // first row opens MagazineDetailsActivity with its title and 2 pages.
        waitFor(() -> secondList.getAdapter().getItemCount() == 2);
        assertEquals(3, ((MagazineListAdapter) secondList.getAdapter()).getData().get(0).getId());
        advance(100);
        click(secondList.getChildAt(0));
        Activity details = next(main);
        assertEquals(MagazineDetailsActivity.class, details.getClass());
        TextView title = details.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("家具新品画册"));
        assertEquals(2, ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void aHomeLoadedAgainNamesEachTabAfterItsOwnCategory() throws Exception {
        PublishTest.login("13900000000");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(1));
        Fragment magazines = MainTest.visible(main);
        waitFor(() -> ((ViewPager) magazines.getView().findViewById(R.id.viewPager)).getAdapter() != null);
        // The category is removed after the first load, so only the reload triggered by detach and
        // attach can see it.
        StubServer.S.getAsJsonObject("magazine").getAsJsonArray("category").remove(0);
        magazines.requireFragmentManager().beginTransaction().detach(magazines).commitNow();
        magazines.requireFragmentManager().beginTransaction().attach(magazines).commitNow();
        ViewPager pager = magazines.getView().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // Once the first category is gone, page 0 takes the title of what was the second category,
        // so titles come from the reloaded list.
        assertEquals("产品画册", pager.getAdapter().getPageTitle(0).toString());
    }
}
