/*
 * Drives the main screen under Robolectric: one test logs in through the real login form and
 * checks the home page contents and the bottom tabs, one checks paging and refresh of the ad list
 * and the screens its taps open, and one checks what happens when the server no longer knows the
 * session. All data comes from StubServer.S, so any edits to its JSON have to be made before the
 * activity is built, because the screen fetches on setup. visible() is how the tab checks learn
 * which fragment the bottom bar currently shows in the mainFragment container.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.MainActivity;
import com.bradetro.enterprise.pages.auth.LoginActivity;
import com.bradetro.enterprise.pages.collect.fragment.EnterPriseApplyInFragment;
import com.bradetro.enterprise.pages.customer.fragment.MagazineFragment;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.index.activity.IndexFindFactoryAdActivity;
import com.bradetro.enterprise.pages.index.activity.IndexSearchActivity;
import com.bradetro.enterprise.pages.index.fragment.IndexFragment;
import com.bradetro.enterprise.pages.mine.fragment.MineFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Job 5: the main screen after login, its tabs, and the home page. */
public class MainTest extends AppTest {

    @Test
    public void job5_afterLoginHomeShowsSeedAndTabsShowTheirFragments() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The screen reached after the login activity finishes is the one the rest of the test
        // treats as the main screen.
        click(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        Activity main = next(login);
        RecyclerView ads = main.findViewById(R.id.rv_ad_goods), sorts = main.findViewById(R.id.rv_sort);
        // Both lists must finish loading before anything else is read: 3 ad blocks and 5 sort
        // entries, the counts this seed yields.
        waitFor(() -> ads.getAdapter().getItemCount() == 3 && sorts.getAdapter().getItemCount() == 5);
        assertEquals(2, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.tv_notice)).getChildCount());
        int views = 0;
        // The expected history count is the sum of every seeded factory's "views". For example,
        // factories with 10 and 20 views would give "30". The count for today stays "0".
        for (JsonElement f : StubServer.S.getAsJsonArray("factories")) views += f.getAsJsonObject().get("views").getAsInt();
        assertEquals(String.valueOf(views), ((TextView) main.findViewById(R.id.tv_view_history_num)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_view_today_num)).getText().toString());
        // Time is moved forward so the first ad block is laid out and its nested rv_goods is bound
        // before its adapter is read.
        advance(100);
        assertEquals(3, ((RecyclerView) ads.getChildAt(0).findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        ViewGroup bar = main.findViewById(R.id.oneBottomLayout);
        // shown is indexed by the bar's child position. Slot 2 is null because the centre child
        // opens the publish sheet and does not switch fragments (see PublishTest.sheet). The click
        // order 1, 3, 4, 0 checks every other tab and ends back on home.
        Class<?>[] shown = {IndexFragment.class, MagazineFragment.class, null, EnterPriseApplyInFragment.class, MineFragment.class};
        for (int i : new int[]{1, 3, 4, 0}) {
            click(bar.getChildAt(i));
            assertEquals(shown[i], visible(main).getClass());
        }
    }

    @Test
    public void job5_homePagesAdBlocksAndTapsOpenTheirScreens() throws Exception {
        PublishTest.login("13900000000");
        JsonArray seeded = StubServer.S.getAsJsonArray("ads");
        // Appends ten copies of the first three ads, cycling with i % 3. With the 3 seeded ads
        // that makes 13: the first page shows 10, one load-more adds the last 3, and a further
        // load-more is refused.
        for (int i = 0; i < 10; i++) seeded.add(seeded.get(i % 3).deepCopy());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ads = main.findViewById(R.id.rv_ad_goods);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        waitFor(() -> ads.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        waitFor(() -> ads.getAdapter().getItemCount() == 13);
        advance(1000);
        // False here means the layout would not start another load, because the last page was
        // already reached.
        assertFalse(refresh.autoLoadMore());
        // A refresh goes back to the first page, so the count drops from 13 to 10.
        refresh.autoRefresh();
        advance(1000);
        waitFor(() -> ads.getAdapter().getItemCount() == 10);
        advance(1000);

        // The first goods cell of the second ad block must open FactoryDetailsActivity with the
        // string extra "id" of "2".
        click(((RecyclerView) ads.getChildAt(1).findViewById(R.id.rv_goods)).getChildAt(0));
        Activity factory = next(main);
        assertEquals(FactoryDetailsActivity.class, factory.getClass());
        assertEquals("2", factory.getIntent().getStringExtra("id"));
        // The second sort entry carries category 2 as an int extra "cate_id".
        click(((RecyclerView) main.findViewById(R.id.rv_sort)).getChildAt(1));
        Activity category = next(main);
        assertEquals(IndexFindFactoryAdActivity.class, category.getClass());
        assertEquals(2, category.getIntent().getIntExtra("cate_id", 0));
        click(main.findViewById(R.id.layout_search));
        assertEquals(IndexSearchActivity.class, next(main).getClass());
        // img_customer switches the visible tab to MagazineFragment rather than starting an
        // activity.
        click(main.findViewById(R.id.img_customer));
        assertEquals(MagazineFragment.class, visible(main).getClass());
    }

    @Test
    public void rule_expiredSessionOnUserInfoClearsTokenAndOpensLogin() throws Exception {
        PublishTest.login("13900000000");
        // Drops the session that login() planted, so the token the app still holds is rejected
        // when the centre tab fetches the user. The app must then empty the stored token, show the
        // expiry toast and start LoginActivity.
        StubServer.S.getAsJsonObject("sessions").remove("t13900000000");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(2));
        waitFor(() -> MmkvUtil.INSTANCE.getAccessToken().isEmpty());
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    /**
     * Returns the first fragment in the mainFragment container that is not hidden, or null. On
     * null, a caller's getClass() throws NullPointerException.
     */
    static Fragment visible(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.mainFragment && !f.isHidden()) return f;
        return null;
    }
}
