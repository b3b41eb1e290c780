package com.bradetro.enterprise.jobs;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.braravo.data.MmkvUtil;
import com.bradetro.enterprise.AppTest;
import com.bradetro.enterprise.R;
import com.bradetro.enterprise.pages.MainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

/** Jobs 20, 21, 24, 25: publish a post, my posts, enterprise pictures, enterprise products. */
public class PublishTest extends AppTest {

    @Test
    public void job20_centreTabPublishesAPostWithAPicture() throws Exception {
        login("13900000000");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.oneBottomLayout)).getChildAt(2));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_goods_deals).performClick();
        Activity form = next(main);
        View save = form.findViewById(R.id.tv_right);
        click(save);
        assertEquals("请填写描述", toast());
        type(form, R.id.et_content, "新到一批注塑机配件");
        click(save);
        assertEquals("请输入价格", toast());
        type(form, R.id.et_goods_price, "1200");
        click(save);
        assertEquals("请输入姓名", toast());
        type(form, R.id.et_user_name, "王采购");
        type(form, R.id.et_user_mobile, "1390000");
        click(save);
        assertEquals("手机号码格式不正确!", toast());
        type(form, R.id.et_user_mobile, "13900000000");
        pick(form, R.id.recyclerView);
        click(save);
        waitFor(form::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject post = StubServer.S.getAsJsonArray("posts").get(StubServer.S.getAsJsonArray("posts").size() - 1).getAsJsonObject();
        assertEquals("新到一批注塑机配件", post.get("content").getAsString());
        assertTrue(post.getAsJsonArray("images").get(0).getAsString().startsWith("/uploads/"));
    }

    static void login(String mobile) {
        StubServer.S.getAsJsonObject("sessions").addProperty("t" + mobile, mobile);
        MmkvUtil.INSTANCE.setUserFirst(true);
        MmkvUtil.INSTANCE.setAccessToken("t" + mobile);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the grid's add cell, checks the real picker was started for 188, and returns a small real file from it. */
    static void pick(Activity a, int gridId) throws Exception {
        Shadows.shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = a.findViewById(gridId);
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv));
        Intent picker = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File f = File.createTempFile("pick", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(m);
        Shadows.shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
    }
}
