/*
 * Runs the account screens against StubServer's in-memory JSON, whose sessions, users, orders and
 * docs objects the tests both seed and read back. signIn writes a token into StubServer and
 * MmkvUtil before any screen is built, so the screen's first requests are already authorized.
 * mine, tap and assertDoc then open a screen, read its toast or follow the activity it started.
 * Each test checks both the visible text and what the server kept, such as an unpaid order, an
 * uploaded avatar or a deleted user.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.MainActivity;
import com.bradetro.enterprise.pages.auth.LoginActivity;
import com.bradetro.enterprise.pages.auth.WelcomeActivity;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.mine.activity.AboutUsActivity;
import com.bradetro.enterprise.pages.mine.activity.SettingActivity;
import com.bradetro.enterprise.pages.mine.activity.UserBuyVipActivity;
import com.bradetro.enterprise.pages.mine.activity.UserDetailsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserViewRecordActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Jobs 26-30: buy VIP (unpaid), my page, profile and history, settings, log out and cancel, documents. */
public class AccountTest extends AppTest {

    /**
     * The token is "t" plus the mobile, for example "t13800000000", and the session maps it back
     * to that mobile. setUserFirst(true) is the same flag WelcomeTest sets for a later start.
     */
    static void signIn(String mobile) {
        StubServer.S.getAsJsonObject("sessions").addProperty("t" + mobile, mobile);
        MmkvUtil.INSTANCE.setUserFirst(true);
        MmkvUtil.INSTANCE.setAccessToken("t" + mobile);
    }

    /**
     * Gives null when no user has that mobile, which job29 relies on after the account is
     * cancelled.
     */
    static JsonObject user(String mobile) { return StubServer.S.getAsJsonObject("users").getAsJsonObject(mobile); }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** The main screen on its Mine tab, once the user's info arrived. */
    static Activity mine(String name) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of the bottom bar is the Mine tab. Waiting for the user's name means the profile
        // request has answered before any assertion on that tab.
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(4));
        waitFor(() -> text(main, R.id.tv_user_name).equals(name));
        return main;
    }

    /**
     * Reads toast() right after the click with no wait, so it suits checks that answer at once
     * without a server round trip.
     */
    static String tap(Activity a, int id) throws Exception {
        click(a.findViewById(id));
        return toast();
    }

    /** The document screen that `from` opened shows the seeded document of this type. */
    static void assertDoc(Activity from, int type) throws Exception {
        // next(from) is the activity that from started. It must be AboutUsActivity, the one screen
        // that shows every document type.
        Activity doc = next(from);
        assertEquals(AboutUsActivity.class, doc.getClass());
        // The expected text is keyed by the type as a string; for example, type 3 reads
        // docs["3"].content.
        String content = StubServer.S.getAsJsonObject("docs").getAsJsonObject("" + type).get("content").getAsString();
        waitFor(() -> text(doc, R.id.tv_content).equals(content));
    }

    static void clickSpans(Activity from, TextView tv) throws Exception {
        // The text must hold exactly two link spans. Span 0 opens document type 1 and span 1 opens
        // type 2, in that order.
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (int type = 1; type <= 2; type++) {
            // Calling onClick directly acts like a tap on the link text, and each call must start
            // a new AboutUsActivity.
            spans[type - 1].onClick(tv);
            assertDoc(from, type);
        }
    }

    @Test
    public void job26_buyVipShowsPlansAndStaysUnpaid() throws Exception {
        signIn("13800000000");
        Activity main = mine("张厂长");
        click(main.findViewById(R.id.tv_open_vip));
        Activity vip = next(main);
        assertEquals(UserBuyVipActivity.class, vip.getClass());
        RecyclerView plans = vip.findViewById(R.id.recyclerView);
        // The plan list fills asynchronously; a count of two means both plans arrived.
        waitFor(() -> plans.getAdapter().getItemCount() == 2);
        assertEquals("张厂长", text(vip, R.id.tv_user_name));
        assertEquals("暂未开通会员", text(vip, R.id.tv_vip_time));
        // The layout's WebView hands out its platform WebView through getView(). That view's
        // shadow records the HTML last loaded, so the monthly plan's text can be read before any
        // plan is tapped.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) vip.findViewById(R.id.webView)).getView();
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("月度会员：30天内"));
        advance(100);
        // Tapping the second row replaces the loaded page with the yearly plan's text.
        click(plans.getChildAt(1));
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("年度会员：365天内"));
        click(vip.findViewById(R.id.layout_pay_alipay));
        click(vip.findViewById(R.id.tv_pay));
        // The layout_pay_alipay path creates an order on the server before the payment fails with
        // "4000支付失败". The order keeps product "2", the second plan, and stays unpaid.
        waitFor(() -> "4000支付失败".equals(toast()));
        JsonObject order = StubServer.S.getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("2", order.get("product").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // The layout_pay_wx choice fails on the device with a toast and never reaches the server,
        // so there is still one order and the user's level is still 1.
        click(vip.findViewById(R.id.layout_pay_wx));
        assertEquals("微信支付：没有安装微信", tap(vip, R.id.tv_pay));
        assertFalse(vip.isFinishing());
        assertEquals(1, StubServer.S.getAsJsonArray("orders").size());
        assertEquals(1, user("13800000000").get("level").getAsInt());
    }

    @Test
    public void job27_minePageProfileAndBrowsingHistory() throws Exception {
        signIn("13800000000");
        // Opening factory details for id 2 and then id 5 records each visit on the user. Waiting
        // for each company_id keeps the visits in order, so 5 is the newest.
        for (String id : new String[]{"2", "5"}) {
            Robolectric.buildActivity(FactoryDetailsActivity.class, new Intent().putExtra("id", id)).setup();
            advance(1000);
            waitFor(() -> user("13800000000").toString().contains("\"company_id\":\"" + id + "\""));
        }
        Activity main = mine("张厂长");
        assertEquals("13800000000", text(main, R.id.tv_user_mobile));
        assertEquals("开通会员 享更多权益", text(main, R.id.tv_vip_time));
        assertEquals("立即开通", text(main, R.id.tv_open_vip));

        click(main.findViewById(R.id.layout_user_details));
        Activity details = next(main);
        assertEquals(UserDetailsActivity.class, details.getClass());
        assertEquals("张厂长", text(details, R.id.et_user_name));
        ((TextView) details.findViewById(R.id.et_user_name)).setText("李厂长");
        click(details.findViewById(R.id.img_user_avatar));
        // The avatar tap starts an activity for a result. The test answers it with a small
        // temporary .png wrapped in a LocalMedia, packed the way the picker library packs its
        // result.
        Intent picker = Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("avatar", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        Shadows.shadowOf(details).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(m))));
        // Saving sends the new name and the uploaded avatar. The screen finishes only after the
        // server has answered, and the Mine tab then shows the new name.
        click(details.findViewById(R.id.tv_save));
        waitFor(details::isFinishing);
        assertEquals("李厂长", user("13800000000").get("username").getAsString());
        assertTrue(user("13800000000").get("avatar").getAsString().startsWith("/uploads/"));
        waitFor(() -> text(main, R.id.tv_user_name).equals("李厂长"));

        click(main.findViewById(R.id.tv_view_record));
        Activity record = next(main);
        assertEquals(UserViewRecordActivity.class, record.getClass());
        RecyclerView list = record.findViewById(R.id.recyclerView);
        advance(1000);
        // The history has one row per factory visited above, and row 0 is the latest visit, id 5.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        advance(100);
        click(list.getChildAt(0).findViewById(R.id.layout_root));
        Activity factory = next(record);
        assertEquals(FactoryDetailsActivity.class, factory.getClass());
        assertEquals("5", factory.getIntent().getStringExtra("id"));
    }

    @Test
    public void job28_settingsShowPhoneAndOpenTheDocuments() throws Exception {
        signIn("13900000000");
        Activity main = mine("王采购");
        click(main.findViewById(R.id.tv_setting));
        Activity setting = next(main);
        assertEquals(SettingActivity.class, setting.getClass());
        assertEquals("13900000000", text(setting, R.id.tv_mobile));
        click(setting.findViewById(R.id.tv_protocol));
        assertDoc(setting, 1);
        click(setting.findViewById(R.id.tv_secret));
        assertDoc(setting, 2);
        // Four taps on the mobile row show a toast with the base URL, which must be the release
        // address.
        for (int i = 0; i < 4; i++) setting.findViewById(R.id.tv_mobile).performClick();
        assertEquals("当前是正式版本:http://api.release.example/api", toast());
    }

    @Test
    public void job29_logOutEndsTheSessionAndCancelDeletesTheUser() throws Exception {
        signIn("13900000000");
        Activity setting = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("mobile", "13900000000")).setup().get();
        // Logging out asks first. Only btn_pos ends the session on the server, clears the local
        // token and replaces Settings with Login.
        click(setting.findViewById(R.id.tv_logout));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录?", ((TextView) ask.findViewById(R.id.txt_msg)).getText().toString());
        click(ask.findViewById(R.id.btn_pos));
        waitFor(setting::isFinishing);
        assertEquals("", MmkvUtil.INSTANCE.getAccessToken());
        assertFalse(StubServer.S.getAsJsonObject("sessions").has("t13900000000"));
        assertEquals(LoginActivity.class, next(setting).getClass());

        signIn("13900000000");
        Activity again = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("mobile", "13900000000")).setup().get();
        // Cancelling the account deletes the user from StubServer, so a later login with the old
        // password is refused.
        click(again.findViewById(R.id.layout_log_off));
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertEquals("确定注销账号?", ((TextView) cancel.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("注销账号后无法恢复，请谨慎操作", ((TextView) cancel.findViewById(R.id.txt_msg)).getText().toString());
        click(cancel.findViewById(R.id.btn_pos));
        waitFor(again::isFinishing);
        assertNull(user("13900000000"));
        assertEquals("", MmkvUtil.INSTANCE.getAccessToken());
        Activity login = next(again);
        assertEquals(LoginActivity.class, login.getClass());
        ((TextView) login.findViewById(R.id.et_phone)).setText("13900000000");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        waitFor(() -> "手机号或密码错误".equals(toast()));
    }

    @Test
    public void job30_documentsOpenFromEveryLink() throws Exception {
        // A new WelcomeActivity shows the consent dialog, whose tv_content holds both document
        // links; the Login screen's register tip holds the same two.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        clickSpans(welcome, ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickSpans(login, login.findViewById(R.id.tv_register_tip));
        signIn("13800000000");
        Activity main = mine("张厂长");
        click(main.findViewById(R.id.tv_about_us));
        // About-us and community on the Mine tab open document types 3 and 4.
        assertDoc(main, 3);
        click(main.findViewById(R.id.tv_community));
        assertDoc(main, 4);
    }

    @Test
    public void vipAndProfileChecks() throws Exception {
        signIn("13800000000");
        Activity vip = Robolectric.buildActivity(UserBuyVipActivity.class).setup().get();
        RecyclerView plans = vip.findViewById(R.id.recyclerView);
        waitFor(() -> plans.getAdapter().getItemCount() == 2);
        // With no payment way chosen, the payment check refuses first. Once a way is picked and no
        // plan is selected, the plan check refuses.
        assertEquals("请选择支付方式", tap(vip, R.id.tv_pay));
        click(vip.findViewById(R.id.layout_pay_alipay));
        assertEquals("请选择vip类型", tap(vip, R.id.tv_pay));

        Activity details = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
        // The profile screen checks the nickname before the avatar, so each save reports one
        // missing field.
        assertEquals("昵称不能为空!", tap(details, R.id.tv_save));
        ((TextView) details.findViewById(R.id.et_user_name)).setText("李厂长");
        assertEquals("头像不能为空", tap(details, R.id.tv_save));
    }
}
