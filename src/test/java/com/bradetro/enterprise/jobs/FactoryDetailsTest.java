/*
 * Drives the factory details screen against the shared stub server data (StubServer.S), checking
 * what the screen shows and what it writes back to that data. Each test first picks a session with
 * as(), which points the "tok" session at a mobile number and stores "tok" as the access token,
 * then opens a factory through details(). Afterwards the test reads the stub's users and factories
 * JSON to confirm the stored side effects: views, collects and free calls. The shared helpers
 * texts, open, started and row come from FactoryListTest through the static import.
 */
package com.bradetro.enterprise.jobs;

import static com.bradetro.enterprise.jobs.FactoryListTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserBuyVipActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.StubServer;

/** Jobs 11-14: factory details, contacts, collect, comments, calls and share. */
public class FactoryDetailsTest extends AppTest {

    /**
     * The id is 1-based: factory(1) is element 0 of the stub's "factories" array. An id past the
     * array's end throws from JsonArray.get. The returned object is live, so edits to it change
     * what the stub serves.
     */
    static JsonObject factory(int id) { return StubServer.S.getAsJsonArray("factories").get(id - 1).getAsJsonObject(); }

    static JsonObject user(String mobile) { return StubServer.S.getAsJsonObject("users").getAsJsonObject(mobile); }

    /**
     * The app sends the literal token "tok", and the stub resolves that session to the mobile
     * number. Calling this again switches the user for every later request without restarting
     * anything, as the VIP part of contactsAndCallsFollowPrivilegeVipAndFreeCallsLeft does.
     */
    static String as(String mobile) {
        StubServer.S.getAsJsonObject("sessions").addProperty("tok", mobile);
        MmkvUtil.INSTANCE.setAccessToken("tok");
        return mobile;
    }

    /**
     * The second condition matters because calls, VIP and masking depend on the user's data. A
     * non-empty name alone could return the screen before that data has arrived.
     */
    static Activity details(String id) throws Exception {
        Activity a = open(ARouter.getInstance().build("/enterprise/FactoryDetailsPath").withString("id", id));
        until(() -> !text(a, R.id.tv_factory_name).isEmpty() && ((FactoryDetailsActivity) a).userInfoEntity != null);
        return a;
    }

    /**
     * A missing list counts as 0, so the until polls can run before the RecyclerView exists. An
     * existing list must already have an adapter, or the call throws.
     */
    static int count(View list) { return list == null ? 0 : ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount(); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void job11DetailsShowAllFieldsAndMaskedContacts() throws Exception {
        String me = as("13800000000");
        Activity a = details("1");
        assertEquals("广州精工数控机床厂", text(a, R.id.tv_factory_name));
        assertEquals("129", text(a, R.id.tv_view_num));
        assertEquals("主营：数控车床、加工中心", text(a, R.id.tv_operate_content));
        assertEquals("专业生产数控机床二十年，产品销往全国。", text(a, R.id.tv_factory_remark));
        assertEquals("番禺区石楼镇工业路8号", text(a, R.id.tv_factory_address));
        // The viewPager's inner list fills separately from the header fields, so it gets its own
        // wait before the picture count is read.
        until(() -> count(a.findViewById(R.id.viewPager).findViewById(R.id.recyclerView)) == 2);
        assertEquals(2, count(a.findViewById(R.id.rv_factory_pic)));
        assertEquals(Arrays.asList("138****0001", "gzj****ng01", "800****0001"),
                Arrays.asList(text(a, R.id.tv_factory_phone), text(a, R.id.tv_factory_wx), text(a, R.id.tv_factory_qq)));
        // The user of as("13800000000") gets only the membership toast here, and the phone stays
        // masked.
        click(a.findViewById(R.id.tv_see_phone));
        assertEquals("请开通会员", toast());
        assertEquals("138****0001", text(a, R.id.tv_factory_phone));
        // Only opening the screen has recorded a view, so views[0] must point at company "1".
        assertEquals("1", user(me).getAsJsonArray("views").get(0).getAsJsonObject().get("company_id").getAsString());
    }

    @Test
    public void job12CollectAndUncollectFlipIconAndStoredState() throws Exception {
        String me = as("13800000000");
        Activity a = details("3");
        View icon = a.findViewById(R.id.img_collect);
        assertFalse(icon.isSelected());
        click(a.findViewById(R.id.layout_collect));
        until(icon::isSelected);
        assertEquals("收藏成功!", toast());
        // A freshly opened second screen for the same factory shows the star, so the collected
        // state comes from the stub and not from the first screen's memory.
        assertTrue(details("3").findViewById(R.id.img_collect).isSelected());
        click(a.findViewById(R.id.layout_collect));
        until(() -> !icon.isSelected());
        assertEquals("取消收藏", toast());
        assertEquals(0, user(me).getAsJsonArray("collects").size());
    }

    @Test
    public void job13CommentNeedsContentAndAppearsInTheList() throws Exception {
        as("13800000000");
        Activity a = details("4");
        // The screen's first refresh must be over: a refresh asked for while one runs is dropped.
        until(() -> ((com.scwang.smart.refresh.layout.SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // The comment panel is hidden until the message button is clicked. Sending with an empty
        // et_content must show the toast and add nothing.
        click(a.findViewById(R.id.layout_message));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_comment).getVisibility());
        click(a.findViewById(R.id.tv_send));
        assertEquals("内容不能为空", toast());
        ((EditText) a.findViewById(R.id.et_content)).setText("面料质量很好");
        click(a.findViewById(R.id.tv_send));
        View list = a.findViewById(R.id.rv_comment);
        until(() -> texts(list, R.id.tv_factory_desp).equals(Arrays.asList("面料质量很好")));
        assertEquals(Arrays.asList("张厂长"), texts(list, R.id.tv_user_name));
        // After a successful send, the bottom action bar is visible again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void job14FreeCallIsCountedThenDials() throws Exception {
        String me = as("13800000000");
        Activity a = details("5");
        click(a.findViewById(R.id.layout_call));
        Dialog d = ShadowDialog.getLatestDialog();
        // This user starts with 3 free calls, and the dialog states the count before it is used.
        // The stored counter drops only after confirming (see the check at 117).
        assertTrue(((TextView) d.findViewById(R.id.tv_content)).getText().toString().endsWith("免费赠送您3次机会，还剩3次机会"));
        click(d.findViewById(R.id.tv_confirm));
        Intent dial = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000005", dial.getDataString());
        until(() -> user(me).get("call_num_free_last").getAsInt() == 2);
        // Robolectric has no WeChat installed, so sharing ends in the not-installed toast.
        click(a.findViewById(R.id.layout_share));
        assertEquals("没有安装微信", toast());
    }

    @Test
    public void contactsAndCallsFollowPrivilegeVipAndFreeCallsLeft() throws Exception {
        String me = as("13800000000");
        Activity p = details("2");
        // For this user, factory 2 reveals its WeChat id and dials straight away, with no dialog.
        click(p.findViewById(R.id.tv_see_wx));
        assertEquals("szhuaxin02", text(p, R.id.tv_factory_wx));
        click(p.findViewById(R.id.layout_call));
        assertEquals("tel:13800000002", Shadows.shadowOf(p).getNextStartedActivity().getDataString());
        // Blanking factory 6's mobile in the stub before opening it makes the call button show the
        // empty-number toast instead of dialing.
        factory(6).addProperty("mobile", "");
        click(details("6").findViewById(R.id.layout_call));
        assertEquals("号码为空！", toast());
        // With 0 free calls left, the dialog's confirm button switches to the buy-VIP text and
        // routes to UserBuyVipActivity.
        user(me).addProperty("call_num_free_last", 0);
        Activity n = details("7");
        click(n.findViewById(R.id.layout_call));
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertEquals("开通VIP", confirm.getText().toString());
        click(confirm);
        assertEquals(UserBuyVipActivity.class.getName(), started().getComponent().getClassName());
        // The purchase route is started from the application (taken by started()), and the details
        // activity itself must start no dial intent.
        assertNull(Shadows.shadowOf(n).getNextStartedActivity());
        // Switching to the VIP account as the test name has it, the same factory 7 shows its QQ
        // and dials directly, with no dialog.
        as("13900000000");
        Activity v = details("7");
        click(v.findViewById(R.id.tv_see_qq));
        assertEquals("80000007", text(v, R.id.tv_factory_qq));
        click(v.findViewById(R.id.layout_call));
        assertEquals("tel:13800000007", Shadows.shadowOf(v).getNextStartedActivity().getDataString());
    }

    @Test
    public void commentsLoadByPagesOfTen() throws Exception {
        as("13800000000");
        com.google.gson.JsonArray comments = new com.google.gson.JsonArray();
        // Eleven comments is one more than a page of ten. The first load must show 10, and a
        // load-more must show exactly one more.
        for (int i = 1; i <= 11; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("username", "采购" + i);
            c.addProperty("content", "留言" + i);
            comments.add(c);
        }
        factory(8).add("comments", comments);
        Activity a = details("8");
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // The wait also requires the refresh state to be back at None, because a load-more asked
        // for while a refresh runs is dropped.
        until(() -> count(a.findViewById(R.id.rv_comment)) == 10 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        refresh.autoLoadMore();
        until(() -> count(a.findViewById(R.id.rv_comment)) == 11);
    }
}
