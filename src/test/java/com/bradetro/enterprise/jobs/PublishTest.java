/*
 * Covers publishing and editing posts, enterprise pictures and enterprise products end to end
 * against StubServer.S, and holds static helpers that other tests reuse. Each test first calls
 * login(), which plants a session and the matching token. Screens are then opened either through
 * the centre-tab sheet of the main screen or by ARouter path with open(). Form tests walk through
 * every validation toast by tapping save with one more field filled each time. pick() then
 * attaches a tiny temp file as the picture so the upload runs, and the assertions read the result
 * back from the server's JSON.
 */
package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.MainActivity;
import com.bradetro.enterprise.pages.index.activity.IndexGoodsDealsActivity;
import com.bradetro.enterprise.pages.index.activity.IndexTwoHandsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserAddGoodsActivity;
import com.bradetro.enterprise.pages.mine.activity.UserUpLoadGoodsActivity;
import com.bradetro.enterprise.pages.publish.activity.PublishInformationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Jobs 20, 21, 24, 25: publish a post, my posts, enterprise pictures, enterprise products. */
public class PublishTest extends AppTest {

    @Test
    public void job20_centreTabPublishesBothKindsWithAPicture() throws Exception {
        login("13900000000");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity deal = sheet(main, R.id.tv_goods_deals);
        View save = deal.findViewById(R.id.tv_right);
        // Each tap of save reports the first missing field, in this order: description, price,
        // name, and then the mobile format.
        assertEquals("请填写描述", tap(save));
        type(deal, R.id.et_content, "新到一批注塑机配件");
        assertEquals("请输入价格", tap(save));
        type(deal, R.id.et_goods_price, "1200");
        assertEquals("请输入姓名", tap(save));
        type(deal, R.id.et_user_name, "王采购");
        // A seven-digit mobile number gets the format message. The full eleven-digit number then
        // passes.
        type(deal, R.id.et_user_mobile, "1390000");
        assertEquals("手机号码格式不正确!", tap(save));
        type(deal, R.id.et_user_mobile, "13900000000");
        pick(deal, addCell(deal));
        click(save);
        until(deal::isFinishing);
        assertEquals("发布成功", toast());
        String url = lastPost().getAsJsonArray("images").get(0).getAsString();
        // The stored picture must be a server upload path. The post count becomes 8, one more than
        // the 7 seeded posts that the edit test still counts.
        assertTrue(url.startsWith("/uploads/") && StubServer.S.getAsJsonArray("posts").size() == 8);

        Activity twoHands = sheet(main, R.id.tv_two_hands);
        type(twoHands, R.id.et_content, "求购二手叉车");
        type(twoHands, R.id.et_goods_price, "30000");
        type(twoHands, R.id.et_user_name, "王采购");
        type(twoHands, R.id.et_user_mobile, "13900000000");
        // The second-hand form also needs a buy or sell choice. Choosing layout_buy is what gets
        // stored as type 1.
        assertEquals("请选择类型!", tap(twoHands.findViewById(R.id.tv_right)));
        click(twoHands.findViewById(R.id.layout_buy));
        click(twoHands.findViewById(R.id.tv_right));
        until(twoHands::isFinishing);
        assertEquals(1, lastPost().get("type").getAsInt());

        // Both new posts must show up in their public lists, found by their exact text anywhere in
        // the window.
        Activity deals = Robolectric.buildActivity(IndexGoodsDealsActivity.class).setup().get();
        until(() -> find(deals.getWindow().getDecorView(), "新到一批注塑机配件") != null);
        Activity buy = Robolectric.buildActivity(IndexTwoHandsActivity.class).setup().get();
        until(() -> find(buy.getWindow().getDecorView(), "求购二手叉车") != null);
    }

    @Test
    public void job21_myPostsOpenInEditModeAndTheEditReplacesThePost() throws Exception {
        login("13800000000");
        Activity mine = open("/enterprise/UserPublishGoodsDealsPath");
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // This user has 2 seeded deal posts.
        until(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 0));
        Activity edit = next(mine);
        assertEquals("修改", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        // Waits until the edit form is filled from the server before typing, so the loaded text
        // does not overwrite the typed text.
        until(() -> text(edit, R.id.et_content).equals("承接机加工外协订单"));
        type(edit, R.id.et_content, "承接机加工外协订单，交期快");
        click(edit.findViewById(R.id.tv_right));
        until(() -> find(list, "承接机加工外协订单，交期快") != null);
        // An edit replaces the post in place: the count stays at 7, and post 3 keeps both of its
        // images.
        assertEquals(7, StubServer.S.getAsJsonArray("posts").size());
        assertEquals(2, post(3).getAsJsonArray("images").size());

        Activity mineTwo = open("/enterprise/UserPublishTwoHandsPath");
        RecyclerView list2 = mineTwo.findViewById(R.id.recyclerView);
        until(() -> list2.getAdapter().getItemCount() == 2);
        click(row(list2, 0));
        Activity edit2 = next(mineTwo);
        // Waits until the loaded post shows as a sale before switching it to buy. The stored post
        // 6 then has type 1.
        until(() -> edit2.findViewById(R.id.img_select_sale).isSelected());
        click(edit2.findViewById(R.id.layout_buy));
        click(edit2.findViewById(R.id.tv_right));
        until(edit2::isFinishing);
        assertEquals(1, post(6).get("type").getAsInt());
    }

    @Test
    public void job24_enterprisePicturesFromThePublishSheet() throws Exception {
        login("13800000000");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity pics = sheet(main, R.id.tv_apply_in);
        assertEquals(UserUpLoadGoodsActivity.class, pics.getClass());
        // With no picture chosen, confirming only shows a toast and does not finish the screen.
        assertEquals("请选择图片", tap(pics.findViewById(R.id.tv_confirm)));
        pick(pics, addCell(pics));
        click(pics.findViewById(R.id.tv_confirm));
        until(pics::isFinishing);
        JsonArray saved = factory(1).getAsJsonArray("pictures");
        // Factory 1 must hold exactly one picture, and it must be an upload path.
        assertTrue(saved.size() == 1 && saved.get(0).getAsString().startsWith("/uploads/"));
        Activity again = open("/enterprise/UserUpLoadGoodsPath");
        // On reopening, the grid shows 2 cells: the saved picture plus the trailing add cell that
        // addCell relies on.
        until(() -> ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void job25_productsAreListedAddedAndEdited() throws Exception {
        login("13800000000");
        Activity manage = open("/enterprise/UserEnterPriseManagePath");
        click(manage.findViewById(R.id.tv_enterprise_goods));
        Activity goods = next(manage);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // Factory 1 starts with 2 products. The add screen is reached through the view whose whole
        // text is "添加".
        until(() -> list.getAdapter().getItemCount() == 2);
        click(find(goods.getWindow().getDecorView(), "添加"));
        Activity add = next(goods);
        View save = add.findViewById(R.id.tv_confirm);
        // Save checks the fields in this order: name, then price, then a picture.
        assertEquals("请输入商品名称", tap(save));
        type(add, R.id.et_goods_name, "卧式加工中心");
        assertEquals("请输入商品价格", tap(save));
        type(add, R.id.et_goods_price, "210000");
        assertEquals("请选择商品图片", tap(save));
        pick(add, addCell(add));
        click(save);
        // The add screen closing must refresh the list on the goods screen, from 2 to 3 rows.
        until(() -> list.getAdapter().getItemCount() == 3);

        // Row 2 is the product just added. Its edit button opens the same UserAddGoodsActivity,
        // prefilled.
        click(row(list, 2).findViewById(R.id.tv_edit));
        Activity edit = next(goods);
        assertEquals(UserAddGoodsActivity.class, edit.getClass());
        until(() -> text(edit, R.id.et_goods_name).equals("卧式加工中心"));
        type(edit, R.id.et_goods_price, "198000");
        click(edit.findViewById(R.id.tv_confirm));
        until(() -> find(list, "198000") != null);
        JsonArray stored = factory(1).getAsJsonArray("goods");
        assertEquals(3, stored.size());
        // The edit changes the third stored product in place: the count stays at 3, the new price
        // is stored as a string, and the uploaded image is kept.
        assertEquals("198000", stored.get(2).getAsJsonObject().get("price").getAsString());
        assertTrue(stored.get(2).getAsJsonObject().getAsJsonArray("images").get(0).getAsString().startsWith("/uploads/"));
    }

    @Test
    public void rules_postWithoutPicturesAndProductDelete() throws Exception {
        login("13800000000");
        Activity form = open("/enterprise/PublishInformationPath");
        type(form, R.id.et_content, "急招数控车工");
        type(form, R.id.et_goods_price, "8000");
        type(form, R.id.et_user_name, "张厂长");
        type(form, R.id.et_user_mobile, "13800000001");
        click(form.findViewById(R.id.tv_right));
        until(form::isFinishing);
        // A post with no picture is still accepted, with an empty images array. The form opened by
        // path is stored with kind 1.
        assertEquals(0, lastPost().getAsJsonArray("images").size());
        assertEquals(1, lastPost().get("kind").getAsInt());

        Activity goods = open("/enterprise/UserAddGoodsListPath");
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 0).findViewById(R.id.tv_delete));
        until(() -> list.getAdapter().getItemCount() == 1);
        // Deleting the first product leaves the product with id 102 at the head of factory 1's
        // goods.
        assertEquals(102, factory(1).getAsJsonArray("goods").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void aRefusedPicturePermissionOpensTheAppsSettings() throws Exception {
        login("13800000000");
        // Unlike pick(), this grants no permissions. Tapping the add cell and then pausing and
        // resuming must leave an app-details settings intent as the next started activity.
        ActivityController<PublishInformationActivity> c = Robolectric.buildActivity(PublishInformationActivity.class).setup();
        click(addCell(c.get()));
        c.pause().resume();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(c.get()).getNextStartedActivity().getAction());
    }

    // ---- helpers (EnterpriseTest uses them too) ----

    static void login(String mobile) {
        // The session key and the stored token are the same string, "t" followed by the mobile. So
        // for mobile X, the token "tX" maps to user X on the server.
        StubServer.S.getAsJsonObject("sessions").addProperty("t" + mobile, mobile);
        MmkvUtil.INSTANCE.setUserFirst(true);
        MmkvUtil.INSTANCE.setAccessToken("t" + mobile);
    }

    static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        // ARouter starts the activity from the application context. The recorded intent is taken
        // from the application's shadow and launched.
        return launch(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The centre tab fetches the user, opens the publish sheet, and the sheet item opens its screen. */
    static Activity sheet(Activity main, int item) throws Exception {
        // Clears earlier dialogs so the wait below sees the sheet this click opens. sheet() is
        // called twice in one test, and without the reset the old sheet would still be the latest
        // dialog.
        ShadowDialog.reset();
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(2));
        until(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().findViewById(item));
        return next(main);
    }

    static String tap(View v) {
        click(v);
        // Returns whatever toast() reports after the click, which the validation checks compare
        // against the expected message.
        return toast();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void put(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // The Activity form looks the id up from the window's decor view.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static JsonObject lastPost() {
        JsonArray posts = StubServer.S.getAsJsonArray("posts");
        // Fails with an exception if posts is empty, because the index would be -1.
        return posts.get(posts.size() - 1).getAsJsonObject();
    }

    static JsonObject post(int id) {
        // A linear scan by "id". It returns null when no post matches.
        for (var p : StubServer.S.getAsJsonArray("posts")) if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        return null;
    }

    static JsonObject factory(int id) {
        for (var f : StubServer.S.getAsJsonArray("factories")) if (f.getAsJsonObject().get("id").getAsInt() == id) return f.getAsJsonObject();
        return null;
    }

    /** The view showing exactly this text, or null. */
    static View find(View v, String text) {
        // A depth-first, pre-order search that returns the first match. The whole text must be
        // equal, so "198000" does not match a label such as "¥198000". EditText and Button are
        // TextViews, so they match too.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }


    /** The picture grid's "add" cell (the last one). */
    static View addCell(Activity a) {
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // The add cell is the fiv view in the row at the last adapter position, so the grid must
        // have at least one item.
        return row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.fiv);
    }

    /** Taps a view that opens the real picker (checked: PictureSelectorActivity for 188) and answers it with a small real file, not compressed. */
    static void pick(Activity a, View tap) throws Exception {
        // Granting these first makes the tap open the picker directly instead of going through the
        // permission flow that the refused-permission test exercises.
        Shadows.shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        while (Shadows.shadowOf(a).getNextStartedActivityForResult() != null) ;
        Thread.sleep(900); // PictureSelector ignores a second open within 800 ms of real time
        click(tap);
        var started = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        // The picker intent must also resolve through the package manager, which means its
        // activity is declared.
        assertNotNull(a.getPackageManager().resolveActivity(started.intent, 0));
        File f = File.createTempFile("pick", ".png");
        // Writes a four-byte file, which is enough for the app to read and upload.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        // Path and realPath both point at the temp file, and no compressed path is set.
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(m);
        // Delivers RESULT_OK with the one-item selection list to the activity, as if the picker
        // had returned it.
        Shadows.shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
    }
}
