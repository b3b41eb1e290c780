/*
 * Tests the customer finder and the company check. Each screen is opened by its ARouter path after
 * a session is seeded in StubServer and MmkvUtil, and list rows are counted from the
 * BaseQuickAdapter data as filters change. Customers narrow by category from a sort screen and by
 * region from a picker. A row's file downloads to the album folder on the first tap and opens in
 * TbsReaderActivity on the second. Searches spend the user's lookups and calls use free-call
 * credits, and the last tests cover a failed download, exhausted lookups and an unpaid order.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.AppConfig;
import com.bradetro.enterprise.pages.index.activity.TbsReaderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Jobs 15 (find customers, download and read their files) and 16 (company check, buying lookups). */
public class CustomerTest extends AppTest {

    @Test
    public void customersNarrowByCategoryAndRegionAndTheirFileDownloadsThenOpens() throws Exception {
        Activity a = open("/enterprise/IndexFindCustomerPath");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Six customers before any filter is applied.
        until(() -> rows(list) == 6);
        click(a.findViewById(R.id.layout_sort));
        Activity sort = next(a);
        RecyclerView left = sort.findViewById(R.id.rv_sort_left);
        waitFor(() -> rows(left) == 5);
        // Left row 1 is a category. After confirming, the list holds its three customers and the
        // sort label shows the category's name.
        click(row(left, 1).findViewById(R.id.layout_root));
        click(sort.findViewById(R.id.tv_confirm));
        until(() -> rows(list) == 3);
        assertEquals("纺织服装", ((TextView) a.findViewById(R.id.tv_sort)).getText().toString());

        // The first tap downloads the file, whose length must match the server's copy under
        // stubs/server/files.
        click(row(list, 0));
        File file = new File(AppConfig.INSTANCE.getALBUM_PATH() + "buyers-apparel.pdf");
        waitFor(() -> "下载成功".equals(toast()));
        assertEquals(new File("stubs/server/files/buyers-apparel.pdf").length(), file.length());
        // A second tap finds the file on disk and opens the reader. Its details list the file name
        // and then the size, as "buyers-apparel.pdf\n" followed by the length and " bytes".
        click(row(list, 0));
        Activity reader = next(a);
        assertTrue(reader instanceof TbsReaderActivity);
        assertTrue(texts(reader.findViewById(R.id.layout_details)).contains("buyers-apparel.pdf\n" + file.length() + " bytes"));

        click(a.findViewById(R.id.layout_city));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the picker's first entries narrows the list to one customer, and tapping that
        // row only toasts "地址为空".
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> rows(list) == 1);
        assertEquals("朝阳区", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        click(row(list, 0));
        assertEquals("地址为空", toast());
    }

    @Test
    public void companySearchSpendsALookupAndItsCallIsFreeOrAtOnceForVip() throws Exception {
        Activity a = open("/enterprise/IndexCheckEnterprisePath");
        // The wait also requires the userInfoEntity field, so the call step below sees a loaded
        // profile.
        waitFor(() -> "剩余3次".equals(((TextView) a.findViewById(R.id.tv_search_limit)).getText().toString())
                && ReflectionHelpers.getField(a, "userInfoEntity") != null);
        // An empty search is refused on the device before any request is sent.
        click(a.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", toast());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        ((EditText) a.findViewById(R.id.et_content)).setText("广州");
        click(a.findViewById(R.id.tv_search));
        waitFor(() -> rows(list) == 2);
        assertEquals("广州精工数控机床厂", ((TextView) row(list, 0).findViewById(R.id.tv_enterprise_name)).getText().toString());
        // A search that finds results costs one lookup, so 3 becomes 2 on the server.
        assertEquals(2, user().get("number_last").getAsInt());

        click(row(list, 0).findViewById(R.id.tv_call));
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog states the remaining free calls before confirming. Confirming dials the
        // company's number and lowers call_num_free_last from 3 to 2.
        assertTrue(((TextView) d.findViewById(R.id.tv_content)).getText().toString().endsWith("还剩3次机会"));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("tel:13800000001", Shadows.shadowOf(a).getNextStartedActivity().getDataString());
        waitFor(() -> user().get("call_num_free_last").getAsInt() == 2);

        // The second user, with a session of its own, gets no dialog, and tapping call dials at
        // once.
        Activity v = open("/enterprise/IndexCheckEnterprisePath", "13900000000");
        waitFor(() -> ReflectionHelpers.getField(v, "userInfoEntity") != null);
        ((EditText) v.findViewById(R.id.et_content)).setText("深圳");
        click(v.findViewById(R.id.tv_search));
        RecyclerView vipList = v.findViewById(R.id.recyclerView);
        waitFor(() -> rows(vipList) == 1);
        click(row(vipList, 0).findViewById(R.id.tv_call));
        assertEquals("tel:13800000002", Shadows.shadowOf(v).getNextStartedActivity().getDataString());
    }

    // ---- rules these jobs rest on ----

    @Test
    public void aFileTheServerLacksIsAFailedDownload() throws Exception {
        // Every customer's file points to a path the server lacks, so the download fails and
        // leaves no file in the album folder.
        for (com.google.gson.JsonElement c : StubServer.S.getAsJsonArray("customers")) c.getAsJsonObject().addProperty("file", "/files/missing.pdf");
        Activity a = open("/enterprise/IndexFindCustomerPath");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        until(() -> rows(list) == 6);
        click(row(list, 0));
        waitFor(() -> "下载失败".equals(toast()));
        assertFalse(new File(AppConfig.INSTANCE.getALBUM_PATH() + "missing.pdf").exists());
    }

    @Test
    public void lookupsRunOutThenTheServerRefuses() throws Exception {
        // With one lookup left, the first search spends it and the second is refused by the
        // server, which leaves 0.
        user().addProperty("number_last", 1);
        Activity a = open("/enterprise/IndexCheckEnterprisePath");
        ((EditText) a.findViewById(R.id.et_content)).setText("深圳");
        click(a.findViewById(R.id.tv_search));
        waitFor(() -> rows(a.findViewById(R.id.recyclerView)) == 1);
        click(a.findViewById(R.id.tv_search));
        waitFor(() -> "剩余查询次数不足".equals(toast()));
        assertEquals(0, user().get("number_last").getAsInt());
    }

    @Test
    public void buyingLookupsLeavesAnUnpaidOrder() throws Exception {
        Activity a = open("/enterprise/IndexCheckEnterprisePath");
        waitFor(() -> "剩余3次".equals(((TextView) a.findViewById(R.id.tv_search_limit)).getText().toString()));
        // tv_right opens a sheet dialog whose views live in the dialog's decor view, not in the
        // activity.
        click(a.findViewById(R.id.tv_right));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("剩余次数：3", ((TextView) sheet.findViewById(R.id.tv_left_num)).getText().toString());
        click(sheet.findViewById(R.id.tv_pay));
        assertEquals("请选择支付方式", toast());

        click(sheet.findViewById(R.id.layout_pay_wx));
        click(sheet.findViewById(R.id.tv_pay));
        // The layout_pay_wx choice fails on the device before any order exists, so StubServer has
        // no orders key at all.
        assertEquals(AppConfig.pay_type_wechat + "没有安装微信", toast());
        assertFalse(StubServer.S.has("orders"));

        click(sheet.findViewById(R.id.layout_pay_alipay));
        click(sheet.findViewById(R.id.tv_pay));
        // The layout_pay_alipay choice creates a "check" order before the payment fails. The order
        // stays unpaid and the lookups stay at 3.
        waitFor(() -> "4000支付失败".equals(toast()));
        JsonObject order = StubServer.S.getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("check", order.get("product").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(3, user().get("number_last").getAsInt());
    }

    // ---- helpers (also used by TradeTest) ----

    static final String PHONE = "13800000000";

    static Activity open(String path) {
        return open(path, PHONE);
    }

    /** Logs a seeded user in (a session as the login call stores it) and opens the screen by its route. */
    static Activity open(String path, String phone) {
        // Tokens here are "s" plus the phone, for example "s13800000000", so they never clash with
        // AccountTest's "t" tokens.
        StubServer.S.getAsJsonObject("sessions").addProperty("s" + phone, phone);
        MmkvUtil.INSTANCE.setAccessToken("s" + phone);
        ARouter.getInstance().build(path).navigation();
        // navigation() without a context starts the screen on the application. The intent is
        // therefore taken from the application's shadow and handed to launch.
        return launch(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static JsonObject user() {
        return StubServer.S.getAsJsonObject("users").getAsJsonObject(PHONE);
    }

    static int rows(RecyclerView rv) {
        // Counts the adapter's data list rather than getItemCount, which can also count header,
        // footer or empty views.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static String texts(View v) {
        // Walks the tree depth first and joins every TextView's text, each followed by a newline;
        // other leaf views add nothing. For example, TextViews "a" and "b" give "a\nb\n".
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
