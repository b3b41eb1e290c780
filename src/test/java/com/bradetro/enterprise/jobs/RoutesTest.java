/*
 * Opens screens that are reached only by route or by class name, and checks that they load, page
 * and act on the StubServer.S data. The screens covered are MainActivity2 with its tabbed pager
 * and collect list, the factory finder with its row rebinding, the ad finder whose list narrows
 * after a city is picked on the city list screen, and the enterprise manage fragment hosted in
 * ContainerActivity. rows() reads the adapter's data rather than the laid-out children, so its
 * counts include rows that are off screen.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braravo.lib_common.base.ContainerActivity;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.entity.CityEntity2;
import com.bradetro.enterprise.pages.MainActivity2;
import com.bradetro.enterprise.pages.collect.fragment.CollectEnterPriseFragment;
import com.bradetro.enterprise.pages.collect.fragment.EnterPriseMangeFragment;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.index.fragment.IndexEmptyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 31: the screens that nothing navigates to, opened by their routes. */
public class RoutesTest extends AppTest {

    @Test
    public void main2_collectTabPagesCancelsAndOpensFactories() throws Exception {
        PublishTest.login("13900000000");
        JsonArray collects = new JsonArray();
        // Gives the user eleven collected factory ids, "1" to "11". That is one more than a page
        // of 10, so load-more must bring exactly one row.
        for (int id = 1; id <= 11; id++) collects.add(new JsonPrimitive(String.valueOf(id)));
        StubServer.S.getAsJsonObject("users").getAsJsonObject("13900000000").add("collects", collects);
        Activity main2 = PublishTest.open("/enterprise/Main2Path");
        assertEquals(MainActivity2.class, main2.getClass());
        ViewPager pager = main2.findViewById(R.id.viewPager);
        int[] tabs = {R.id.ll_index, R.id.ll_customer, R.id.ll_collected, R.id.ll_mine};
        // For each tab tapped, the pager's current item must equal the tab's index, and the tab
        // must be selected.
        for (int i : new int[]{1, 3, 2}) {
            click(main2.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main2.findViewById(tabs[i]).isSelected());
        }
        // Page 1 is an IndexEmptyFragment. Page 2 is the collect fragment whose binding gives the
        // list.
        assertEquals(IndexEmptyFragment.class, pager.getAdapter().instantiateItem(pager, 1).getClass());
        CollectEnterPriseFragment collect = (CollectEnterPriseFragment) pager.getAdapter().instantiateItem(pager, 2);
        RecyclerView list = collect.getBinding().recyclerView;
        waitFor(() -> rows(list).size() == 10);
        collect.getBinding().refreshLayout.autoLoadMore();
        waitFor(() -> rows(list).size() == 11);
        advance(1000);
        // Scrolls back to the top and lets layout run, so child 0 is the first data row again.
        list.scrollToPosition(0);
        advance(100);
        // The top row is factory "11", so deleting it leaves 10 entries and makes factory "10" the
        // new top row, whose tap opens details with id "10".
        click(list.getChildAt(0).findViewById(R.id.btn_del));
        waitFor(() -> collects.size() == 10 && rows(list).size() == 10);
        assertEquals("取消收藏", toast());
        assertFalse(collects.contains(new JsonPrimitive("11")));
        advance(1000);
        click(list.getChildAt(0).findViewById(R.id.layout_root));
        Activity factory = next(main2);
        assertEquals(FactoryDetailsActivity.class, factory.getClass());
        assertEquals("10", factory.getIntent().getStringExtra("id"));
    }

    @Test
    public void findFactory_listsTheStandInsFactories() throws Exception {
        // Blanks the logo of the second factory, so position 1 is a factory without a logo.
        StubServer.S.getAsJsonArray("factories").get(1).getAsJsonObject().addProperty("logo", "");
        Activity find = PublishTest.open("/enterprise/IndexFindFactory");
        RecyclerView list = find.findViewById(R.id.recyclerView);
        // All 11 seeded factories are listed in one load.
        waitFor(() -> rows(list).size() == 11);
        advance(100);
        assertEquals("广州精工数控机床厂", ((TextView) list.getChildAt(0).findViewById(R.id.tv_factory_name)).getText().toString());
        click(list.getChildAt(0));
        assertEquals("1", next(find).getIntent().getStringExtra("id"));
        // The row, recycled for a company without a logo, drops the logo it showed.
        ImageView logo = list.getChildAt(0).findViewById(R.id.img);
        waitFor(() -> logo.getDrawable() != null);
        // Rebinding row 0's holder to position 1 must clear the image that was loaded for the
        // first factory.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        assertNull(logo.getDrawable());
    }

    @Test
    public void findFactoryAd2AndCityList2_pageAdsWithFactoriesAndFilterByAPickedCity() throws Exception {
        Activity find = PublishTest.open("/enterprise/IndexFindFactoryAdPath2");
        RecyclerView list = find.findViewById(R.id.recyclerView);
        advance(1000);
        // The ad finder first shows 13 rows, and load-more brings it to 15. The banner holds one
        // item.
        waitFor(() -> rows(list).size() == 13);
        advance(1000);
        ((SmartRefreshLayout) find.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows(list).size() == 15);
        assertEquals(1, ((Banner<?, ?>) find.findViewById(R.id.banner)).getRealCount());

        Activity cities = PublishTest.open("/enterprise/CityListPath2");
        RecyclerView cityList = cities.findViewById(R.id.recyclerView);
        advance(1000);
        // The city list has 7 cities.
        waitFor(() -> rows(cityList).size() == 7);
        assertEquals("北京市", ((CityEntity2) rows(cityList).get(0)).getName());
        advance(100);
        // Picks the first city, then filters with "州", which leaves 3 cities, and picks the first
        // of those.
        click(cityList.getChildAt(0).findViewById(R.id.layout_root));
        ((EditText) cities.findViewById(R.id.et_content)).setText("州");
        assertEquals(3, rows(cityList).size());
        advance(100);
        click(cityList.getChildAt(0).findViewById(R.id.layout_root));
        // Picking a city that the search shows drops the one picked before it was filtered out.
        ((EditText) cities.findViewById(R.id.et_content)).setText("");
        // Clearing the filter shows all cities again, with only the second pick still selected.
        assertEquals(1, rows(cityList).stream().filter(c -> ((CityEntity2) c).isSelected()).count());
        ((EditText) cities.findViewById(R.id.et_content)).setText("州");
        advance(100);
        // Confirm finishes the picker. The finder then reloads for the picked city, shows 3 rows
        // and puts the city name in tv_city.
        click(cities.findViewById(R.id.tv_confirm));
        assertTrue(cities.isFinishing());
        advance(1000);
        waitFor(() -> rows(list).size() == 3);
        assertEquals("广州市", ((TextView) find.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void enterpriseManage_shownInTheContainerLoadsAndSavesTheCompany() throws Exception {
        PublishTest.login("13800000000");
        // ContainerActivity builds the fragment named by the "fragment" extra.
        Activity screen = launch(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", EnterPriseMangeFragment.class.getName()));
        EditText name = screen.findViewById(R.id.et_enterprise_name);
        // The logged-in user's company, the first seeded factory, must load into the name field
        // before the field is edited.
        waitFor(() -> name.getText().toString().equals("广州精工数控机床厂"));
        assertNotNull(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());
        name.setText("广州精工机床集团");
        click(screen.findViewById(R.id.tv_confirm));
        waitFor(() -> "保存成功".equals(toast()));
        // Saving writes the new name back to the first factory in the server data.
        assertEquals("广州精工机床集团", StubServer.S.getAsJsonArray("factories").get(0).getAsJsonObject().get("name").getAsString());
    }

    static java.util.List<?> rows(RecyclerView list) {
        // Assumes a BaseQuickAdapter. Any other adapter throws ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
