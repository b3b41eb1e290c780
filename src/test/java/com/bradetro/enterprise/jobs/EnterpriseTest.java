/*
 * Tests applying as an enterprise and then managing it on two routes: an activity reached from the
 * Mine tab, and the page of the bottom bar's fourth tab, EnterPriseApplyInFragment. Each form is
 * filled one field at a time, so each submit shows the next check's message in a fixed order.
 * StubServer's users and factory records are then read to confirm what was saved.
 * StubServer.approve turns a stored application into a company for the manage screens to edit, and
 * region keeps opening the area picker until the area tree has loaded.
 */
package com.bradetro.enterprise.jobs;

import static com.bradetro.enterprise.jobs.PublishTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.braravo.network.NetworkUtil;
import com.bradetro.enterprise.pages.MainActivity;
import com.bradetro.enterprise.pages.collect.fragment.EnterPriseApplyInFragment;
import com.bradetro.enterprise.pages.index.activity.FactoryDetailsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserApplyInActivity;
import com.bradetro.enterprise.pages.mine.activity.UserEnterPriseManageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/** Jobs 22-23: apply in as an enterprise (from Mine and from tab 4), then manage it once the admin approved it. */
public class EnterpriseTest extends AppTest {

    @Test
    public void job22_applyInFromMineThenWaitForReview() throws Exception {
        login("13900000000");
        // Index 4 is the Mine tab. Waiting for the user's name means the profile has arrived, so
        // tv_apply_in knows this user has not applied.
        Activity main = tab(4);
        until(() -> text(main, R.id.tv_user_name).equals("王采购"));
        click(main.findViewById(R.id.tv_apply_in));
        Activity apply = next(main);
        assertEquals(UserApplyInActivity.class, apply.getClass());
        View submit = apply.findViewById(R.id.tv_save);
        // The checks run in this order: name, mobile, company name, region, address, intro.
        // Filling each field moves the message on to the next check.
        assertEquals("请填写您的姓名", tap(submit));
        type(apply, R.id.et_user_name, "王采购");
        assertEquals("手机号码格式不正确!", tap(submit));
        type(apply, R.id.et_user_mobile, "13900000000");
        assertEquals("填写企业名称", tap(submit));
        type(apply, R.id.et_enterprise_name, "苏州纺织面料厂");
        assertEquals("请选择企业所在地", tap(submit));
        region(apply, R.id.tv_enterprise_region);
        assertEquals("填写企业地址", tap(submit));
        type(apply, R.id.et_enterprise_address, "吴中区工业园1号");
        assertEquals("请填写企业简介", tap(submit));
        type(apply, R.id.et_enterprise_remark, "专业生产纯棉面料");
        click(submit);
        until(apply::isFinishing);
        assertEquals("操作成功，等待管理员审核", toast());
        // The application is stored on the user with apply_status 0, and its region is the three
        // names the picker confirmed.
        JsonObject u = user("13900000000");
        assertEquals(0, u.get("apply_status").getAsInt());
        assertEquals("[\"北京市\",\"北京市\",\"朝阳区\"]", u.getAsJsonObject("application").get("company_region").toString());
        // Once the profile reloads, tapping apply only toasts "审核中". Tab index 3 then shows the
        // checking view instead of the form.
        until(() -> "审核中".equals(tap(main.findViewById(R.id.tv_apply_in))));
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(3));
        until(() -> main.findViewById(R.id.layout_checking).getVisibility() == View.VISIBLE);
    }

    @Test
    public void job22_applyInFromTab4ShowsTheCheckingView() throws Exception {
        // A new user with apply_status 1 sees the input form on the fourth tab. After submitting,
        // the form hides, the checking view shows and apply_status becomes 0.
        JsonObject u = JsonParser.parseString("{\"mobile\":\"13700000000\",\"password\":\"123456\",\"username\":\"李老板\",\"level\":1,\"apply_status\":1}").getAsJsonObject();
        StubServer.S.getAsJsonObject("users").add("13700000000", u);
        login("13700000000");
        View page = page(tab(3));
        until(() -> page.findViewById(R.id.layout_input).getVisibility() == View.VISIBLE);
        View submit = page.findViewById(R.id.tv_submit);
        assertEquals("请填写您的姓名", tap(submit));
        put(page, R.id.et_user_name, "李老板");
        put(page, R.id.et_user_mobile, "13700000000");
        put(page, R.id.et_enterprise_name, "宁波模具厂");
        assertEquals("请选择企业所在地", tap(submit));
        region(page, R.id.tv_enterprise_region);
        put(page, R.id.et_enterprise_address, "鄞州区模具城");
        put(page, R.id.et_enterprise_remark, "注塑模具设计制造");
        click(submit);
        until(() -> page.findViewById(R.id.layout_checking).getVisibility() == View.VISIBLE);
        assertEquals("操作成功，等待管理员审核", toast());
        assertEquals(View.GONE, page.findViewById(R.id.layout_input).getVisibility());
        assertEquals(0, u.get("apply_status").getAsInt());
    }

    @Test
    public void job23_approvedEnterpriseIsEditedFromMineAndShowsOnItsDetails() throws Exception {
        // approved() leaves this user signed in with a company, so the Mine tab's apply button
        // opens the manage screen instead of the form.
        String id = approved("13900000000");
        Activity main = tab(4);
        until(() -> text(main, R.id.tv_user_name).equals("王采购"));
        click(main.findViewById(R.id.tv_apply_in));
        Activity manage = next(main);
        assertEquals(UserEnterPriseManageActivity.class, manage.getClass());
        until(() -> text(manage, R.id.et_enterprise_name).equals("苏州纺织面料厂"));
        // The area shows the three region names joined with no separator.
        assertEquals("北京市北京市朝阳区", text(manage, R.id.tv_enterprise_area));
        View save = manage.findViewById(R.id.tv_confirm);
        // Save checks the cover first, then the name, mobile format, main goods and category. The
        // cover check passes only once the picked image's upload has answered, which is why the
        // next line taps again and again.
        assertEquals("企业封面图不能为空", tap(save));
        pick(manage, manage.findViewById(R.id.img_enterprise_cover));
        until(() -> !"企业封面图不能为空".equals(tap(save)));
        type(manage, R.id.et_enterprise_name, "");
        assertEquals("企业名称不能为空", tap(save));
        type(manage, R.id.et_enterprise_name, "苏州锦绣纺织有限公司");
        type(manage, R.id.et_enterprise_mobile, "0512");
        assertEquals("手机号码格式不正确!", tap(save));
        type(manage, R.id.et_enterprise_mobile, "13900000001");
        assertEquals("主营不能为空", tap(save));
        type(manage, R.id.et_enterprise_operate_goods, "纯棉面料、色织布");
        assertEquals("企业分类不能为空", tap(save));
        click(manage.findViewById(R.id.tv_enterprise_sort));
        Activity sort = next(manage);
        RecyclerView left = sort.findViewById(R.id.rv_sort_left), right = sort.findViewById(R.id.rv_sort_right);
        until(() -> left.getAdapter().getItemCount() > 1);
        // Left row 1 and then right row 0 pick 面料辅料, which the server stores as cate_id 21.
        click(row(left, 1).findViewById(R.id.layout_root));
        click(row(right, 0));
        click(sort.findViewById(R.id.tv_confirm));
        until(() -> text(manage, R.id.tv_enterprise_sort).equals("面料辅料"));
        click(save);
        until(() -> "保存成功".equals(toast()));
        // Saving is asynchronous, so the test waits for the stored name to change before reading
        // the factory record.
        until(() -> "苏州锦绣纺织有限公司".equals(factory(Integer.parseInt(id)).get("name").getAsString()));
        JsonObject f = factory(Integer.parseInt(id));
        assertEquals(21, f.get("cate_id").getAsInt());
        assertTrue(f.get("logo").getAsString().startsWith("/uploads/"));

        // An image added through the add cell is stored as the first elegant entry by the next
        // save, which then finishes the screen.
        pick(manage, addCell(manage));
        click(save);
        until(manage::isFinishing);
        assertTrue(f.getAsJsonArray("elegant").get(0).getAsString().startsWith("/uploads/"));


        // The details screen reads the edited record, so the new name and main goods appear there.
        Activity details = Robolectric.buildActivity(FactoryDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        until(() -> text(details, R.id.tv_factory_name).equals("苏州锦绣纺织有限公司"));
        assertEquals("主营：纯棉面料、色织布", text(details, R.id.tv_operate_content));
    }

    @Test
    public void job23_tab4ManagesTheEnterpriseWithKeywords() throws Exception {
        login("13800000000");
        Activity main = tab(3);
        View page = page(main);
        // This user already owns factory 1, so the fourth tab shows the manage view. Its grid has
        // three cells, since the factory holds two gallery images.
        until(() -> text(page, R.id.et_details_enterprise_name).equals("广州精工数控机床厂"));
        assertNotNull(find(page, "企业管理"));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        pick(main, page.findViewById(R.id.img_enterprise_cover));
        // The old logo stays until the new one's upload answers: a save before that keeps the old one.
        EnterPriseApplyInFragment fragment = fragment(main);
        // The test waits until the fragment's logo URL points to the upload, so the save below
        // sends the new logo.
        until(() -> fragment.getLogoUrl$enterprise().contains("/uploads/"));
        put(page, R.id.et_enterprise_key, "");
        // On this page an empty keyword is refused.
        assertEquals("请填写关键词", tap(page.findViewById(R.id.tv_confirm)));
        put(page, R.id.et_enterprise_key, "数控 车床");
        click(page.findViewById(R.id.tv_confirm));
        until(() -> "保存成功".equals(toast()));
        // The save stores the label and the uploaded logo and keeps both gallery images.
        until(() -> factory(1).has("label") && factory(1).get("label").getAsString().equals("数控 车床"));
        assertTrue(factory(1).get("logo").getAsString().startsWith("/uploads/"));
        assertEquals(2, factory(1).getAsJsonArray("elegant").size());
    }

    @Test
    public void galleryImagesRemovedWithNoneAddedStayRemovedOnSave() throws Exception {
        login("13800000000");
        View page = page(tab(3));
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        until(() -> grid.getAdapter().getItemCount() == 3);
        // Deleting the first of the two images, with nothing added, must save only the remaining
        // image and not the old list.
        click(row(grid, 0).findViewById(R.id.iv_del));
        put(page, R.id.et_enterprise_key, "数控 车床");
        click(page.findViewById(R.id.tv_confirm));
        until(() -> "保存成功".equals(toast()));
        assertEquals("[\"/img/f1e2.png\"]", factory(1).getAsJsonArray("elegant").toString());
    }

    @Test
    public void beforeTheProfileOrTheAreasArriveApplyInAndTheRegionPickerOpenNothing() throws Exception {
        login("13900000000");
        // After this base URL is set, the profile and area requests do not answer, so neither ever
        // arrives.
        NetworkUtil.INSTANCE.setBaseUrl("http://127.0.0.1:9/api");
        Activity main = tab(4);
        click(main.findViewById(R.id.tv_apply_in));
        // With no profile loaded, the apply tap starts no screen.
        assertNull(FactoryListTest.started());
        Activity apply = open("/enterprise/UserApplyInPath");
        click(apply.findViewById(R.id.tv_enterprise_region));
        // With no area tree loaded, the region tap opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    static Activity tab(int index) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // index is a child of the bottom bar: 3 is the enterprise page and 4 is Mine.
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(index));
        return main;
    }

    /** Tab 4's page (EnterPriseApplyInFragment's view). */
    static View page(Activity main) {
        return fragment(main).requireView();
    }

    static EnterPriseApplyInFragment fragment(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof EnterPriseApplyInFragment) return (EnterPriseApplyInFragment) f;
        // Fails the test when the fragment is not attached, for example when another tab was
        // clicked.
        throw new AssertionError("tab 4 is not shown");
    }

    static JsonObject user(String mobile) {
        return StubServer.S.getAsJsonObject("users").getAsJsonObject(mobile);
    }

    /** A user whose application the stand-in's admin step approved; returns the new company's id. */
    static String approved(String mobile) {
        login(mobile);
        user(mobile).add("application", JsonParser.parseString("{\"name\":\"王采购\",\"mobile\":\"13900000000\",\"company_name\":\"苏州纺织面料厂\","
                + "\"company_region\":[\"北京市\",\"北京市\",\"朝阳区\"],\"company_address\":\"吴中区工业园1号\",\"company_remark\":\"专业生产纯棉面料\"}"));
        // approve returns the new company's JSON, and its company_id is the id that the details
        // screen takes.
        return StubServer.approve(mobile).get("company_id").getAsString();
    }

    /** Opens the area picker and confirms its first entries (北京市 北京市 朝阳区), once the area tree has arrived. */
    static void region(Activity a, int id) throws Exception {
        region(a.getWindow().getDecorView(), id);
    }

    static void region(View page, int id) throws Exception {
        // Keeps tapping until the picker appears, confirms its first entries, and stops once the
        // field shows text.
        until(() -> {
            click(page.findViewById(id));
            // Before the tree arrives the picker does not open; tap again.
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == null) return false;
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return !text(page, id).isEmpty();
        });
    }
}
